/*
 * Sets up the shared contact parsing for MeCards: fields split on ';', keys N, TEL and EMAIL fill
 * the first three slots, and dialog choices go to BasicContactInsertListener.
 */
package app.qr.result;

import android.content.DialogInterface;

/**
 * A MeCard, e.g. "MECARD:N:Ann;ADR:1 Rd,Y,Z;TEL:5;EMAIL:a@b;;": name, phone and email.
 */
public class ContactDetails extends ContactResultFragment
{
    public ContactDetails()
    {
        super(";", "N", "TEL", "EMAIL");
    }

    @Override
    public DialogInterface.OnClickListener insertListener() {
        return new BasicContactInsertListener(this);
    }
}
