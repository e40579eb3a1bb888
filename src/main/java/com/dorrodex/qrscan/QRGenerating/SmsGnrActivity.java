/*
 * SMS code screen: GnrActivity encodes "gn" with type SMS_TYPE, and SmsGenerateClickListener
 * handles the button.
 */
package com.dorrodex.qrscan.QRGenerating;

import android.view.View;

import app.qrgen.SmsGenerateClickListener;

public class SmsGnrActivity extends GnrActivity {
    public SmsGnrActivity() {
        super("SMS_TYPE");
    }

    @Override
    public View.OnClickListener clickListener() {
        return new SmsGenerateClickListener(this);
    }
}
