/*
 * Wi-Fi code screen: GnrActivity encodes "gn" with type WIFI_TYPE, and WifiGnrClickListener
 * handles the button.
 */
package com.dorrodex.qrscan.QRGenerating;

import android.view.View;

import app.qrgen.WifiGnrClickListener;

public class WifiGnrActivity extends GnrActivity {
    public WifiGnrActivity() {
        super("WIFI_TYPE");
    }

    @Override
    public View.OnClickListener clickListener() {
        return new WifiGnrClickListener(this);
    }
}
