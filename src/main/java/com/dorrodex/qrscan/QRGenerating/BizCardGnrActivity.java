/*
 * Business-card code screen: GnrActivity encodes "gn" with type BizCard_TYPE, and
 * BizCardGnrClickListener handles the button.
 */
package com.dorrodex.qrscan.QRGenerating;

import android.view.View;

import app.qrgen.BizCardGnrClickListener;

public class BizCardGnrActivity extends GnrActivity {
    public BizCardGnrActivity() {
        super("BizCard_TYPE");
    }

    @Override
    public View.OnClickListener clickListener() {
        return new BizCardGnrClickListener(this);
    }
}
