/*
 * Location code screen: GnrActivity encodes "gn" with type LOCATION_TYPE, and
 * GeoLocationGnrClickListener handles the button.
 */
package com.dorrodex.qrscan.QRGenerating;

import android.view.View;

import app.qrgen.GeoLocationGnrClickListener;

public class GeoLocatioGnrActivity extends GnrActivity {
    public GeoLocatioGnrActivity() {
        super("LOCATION_TYPE");
    }

    @Override
    public View.OnClickListener clickListener() {
        return new GeoLocationGnrClickListener(this);
    }
}
