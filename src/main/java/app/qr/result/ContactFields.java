/*
 * Sets up the shared contact parsing for business cards: fields split on ';', with B and E as the
 * phone and email keys. The A address field fills no slot, and dialog choices go to
 * ContactSaveListener.
 */
package app.qr.result;

import android.content.DialogInterface;

/**
 * A business card, e.g. "BIZCARD:N:Ann;T:CEO;C:X;A:1 Rd,Y,9;B:5;E:a@b;;": name, phone (B), email
 * (E), company (C) and job title (T).
 */
public class ContactFields extends ContactResultFragment
{
    public ContactFields()
    {
        super(";", "N", "B", "E", "C", "T");
    }

    @Override
    public DialogInterface.OnClickListener insertListener() {
        return new ContactSaveListener(this);
    }
}
