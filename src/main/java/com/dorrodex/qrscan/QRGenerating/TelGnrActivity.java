/*
 * Phone code screen: GnrActivity encodes "gn" with type PHONE_TYPE, and TelGenerateClickListener
 * handles the button.
 */
package com.dorrodex.qrscan.QRGenerating;

import android.view.View;

import app.qrgen.TelGenerateClickListener;

public class TelGnrActivity extends GnrActivity {
    public TelGnrActivity() {
        super("PHONE_TYPE");
    }

    @Override
    public View.OnClickListener clickListener() {
        return new TelGenerateClickListener(this);
    }
}
