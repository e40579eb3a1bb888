/*
 * Form screen for a location code: two coordinate fields capped at 11 characters feed a
 * GeoLocationEnterClickListener on the generate button, and a banner is loaded into the adView
 * container.
 */
package com.dorrodex.qrscan.QRGenerating;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import android.support.v7.app.AppCompatActivity;

import com.dorrodex.qrscan.App;
import com.dorrodex.qrscan.R;

import app.qrgen.GeoLocationEnterClickListener;

public class GeoLocationEnterActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geo_location_enter);
        EditText editTextLatitude = (EditText) findViewById(R.id.editGeo1);
        EditText editTextLongitude = (EditText) findViewById(R.id.editGeo2);
        Button generateButton = (Button) findViewById(R.id.generate);
        // Eleven characters fit a signed value such as -122.419416: sign, three digits, point, six
        // decimals.
        editTextLatitude.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        editTextLongitude.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        generateButton.setOnClickListener(new GeoLocationEnterClickListener(this, editTextLatitude, editTextLongitude));

        App.instance.adManager.loadBanner(this, (ViewGroup) findViewById(R.id.adView));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroy is called on the App-wide manager that every banner screen shares, not on a
        // per-screen object.
        App.instance.adManager.destroy();
    }
}
