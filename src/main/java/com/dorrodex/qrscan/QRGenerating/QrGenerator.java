/*
 * Menu screen listing the code types from the generator_array resource; a TypeMenuListener handles
 * each tap, and a banner is loaded into adView.
 */
package com.dorrodex.qrscan.QRGenerating;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import android.support.v7.app.AppCompatActivity;

import com.dorrodex.qrscan.App;
import com.dorrodex.qrscan.R;

import app.qrgen.TypeMenuListener;

public class QrGenerator extends AppCompatActivity {
    public ListView listView;

    @SuppressLint({"RestrictedApi"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_generator);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.listView = (ListView) findViewById(R.id.list_view);
        // Row positions follow the order of generator_array, and that position is what the item
        // click listener receives, so reordering the array changes which row maps to which
        // position.
        this.listView.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.generator_array)));
        this.listView.setOnItemClickListener(new TypeMenuListener(this));

        App.instance.adManager.loadBanner(this, (ViewGroup) findViewById(R.id.adView));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the App-wide manager shared with the form screens.
        App.instance.adManager.destroy();
    }
}
