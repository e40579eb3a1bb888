/*
 * Form screen for a link code: the field under id gnResult, capped at 150 characters, goes to an
 * UrlEnterClickListener on the generate button, and a banner loads into adView.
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

import app.qrgen.UrlEnterClickListener;

public class UrlEnterActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_url_enter);
        EditText editTextUrlVal = (EditText) findViewById(R.id.gnResult);
        Button generateButton = (Button) findViewById(R.id.generate);
        // 150 characters is the longest link accepted; a longer paste keeps only its first 150.
        editTextUrlVal.setFilters(new InputFilter[]{new InputFilter.LengthFilter(150)});
        generateButton.setOnClickListener(new UrlEnterClickListener(this, editTextUrlVal));

        App.instance.adManager.loadBanner(this, (ViewGroup) findViewById(R.id.adView));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the manager shared through App, not one owned by this screen.
        App.instance.adManager.destroy();
    }
}
