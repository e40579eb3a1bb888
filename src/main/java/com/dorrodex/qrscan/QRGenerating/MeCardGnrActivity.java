/*
 * MeCard code screen: GnrActivity encodes "gn" with type MeCard_TYPE, and MeCardGnrClickListener
 * handles the button.
 */
package com.dorrodex.qrscan.QRGenerating;

import android.view.View;

import app.qrgen.MeCardGnrClickListener;

public class MeCardGnrActivity extends GnrActivity {
    public MeCardGnrActivity() {
        super("MeCard_TYPE");
    }

    @Override
    public View.OnClickListener clickListener() {
        return new MeCardGnrClickListener(this);
    }
}
