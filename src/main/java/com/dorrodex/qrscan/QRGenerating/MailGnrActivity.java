/*
 * Email code screen: GnrActivity encodes "gn" with type EMAIL_TYPE, and MailGnrClickListener
 * handles the button.
 */
package com.dorrodex.qrscan.QRGenerating;

import android.view.View;

import app.qrgen.MailGnrClickListener;

public class MailGnrActivity extends GnrActivity {
    public MailGnrActivity() {
        super("EMAIL_TYPE");
    }

    @Override
    public View.OnClickListener clickListener() {
        return new MailGnrClickListener(this);
    }
}
