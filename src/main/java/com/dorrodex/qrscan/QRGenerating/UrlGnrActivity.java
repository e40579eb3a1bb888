/*
 * Link code screen: GnrActivity encodes "gn" with type URL_TYPE, and UrlGnrClickListener handles
 * the button.
 */
package com.dorrodex.qrscan.QRGenerating;

import android.view.View;

import app.qrgen.UrlGnrClickListener;

public class UrlGnrActivity extends GnrActivity {
    public UrlGnrActivity() {
        super("URL_TYPE");
    }

    @Override
    public View.OnClickListener clickListener() {
        return new UrlGnrClickListener(this);
    }
}
