/*
 * vCard code screen: GnrActivity encodes "gn" with type VCard_TYPE, and VcardGnrClickListener
 * handles the button.
 */
package com.dorrodex.qrscan.QRGenerating;

import android.view.View;

import app.qrgen.VcardGnrClickListener;

public class VcardGnrActivity extends GnrActivity {
    public VcardGnrActivity() {
        super("VCard_TYPE");
    }

    @Override
    public View.OnClickListener clickListener() {
        return new VcardGnrClickListener(this);
    }
}
