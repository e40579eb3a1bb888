/*
 * MMS code screen: GnrActivity encodes "gn" with type MMS_TYPE, and MmsGnrClickListener handles
 * the button.
 */
package com.dorrodex.qrscan.QRGenerating;

import android.view.View;

import app.qrgen.MmsGnrClickListener;

public class MmsGnrActivity extends GnrActivity {
    public MmsGnrActivity() {
        super("MMS_TYPE");
    }

    @Override
    public View.OnClickListener clickListener() {
        return new MmsGnrClickListener(this);
    }
}
