/*
 * Sets up contact parsing for vCards: lines split on LF or CRLF, parameters such as TEL;TYPE=CELL
 * reduced to TEL, and dialog choices go to VCardInsertListener.
 */
package app.qr.result;

import android.content.DialogInterface;

/**
 * A vCard, one property a line: the formatted name (FN), phone, email, company (ORG) and job title.
 */
public class VCardFields extends ContactResultFragment
{
    public VCardFields()
    {
        super("\r?\n", "FN", "TEL", "EMAIL", "ORG", "TITLE");
    }

    @Override
    public DialogInterface.OnClickListener insertListener() {
        return new VCardInsertListener(this);
    }
}
