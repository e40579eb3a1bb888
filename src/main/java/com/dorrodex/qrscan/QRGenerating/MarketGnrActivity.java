/*
 * Market-link code screen: GnrActivity encodes "gn" with type Market_TYPE, and
 * MarketGnrClickListener handles the button.
 */
package com.dorrodex.qrscan.QRGenerating;

import android.view.View;

import app.qrgen.MarketGnrClickListener;

public class MarketGnrActivity extends GnrActivity {
    public MarketGnrActivity() {
        super("Market_TYPE");
    }

    @Override
    public View.OnClickListener clickListener() {
        return new MarketGnrClickListener(this);
    }
}
