/*
 * Form screen for a phone code: one field, found under editPhone and capped at 15 characters, goes
 * to a TelInputClickListener on the generate button, and a banner loads into adView.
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

import app.qrgen.TelInputClickListener;

public class TelEnterActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tel_enter);
        EditText editTextTelVal = (EditText) findViewById(R.id.editPhone);
        Button generateButton = (Button) findViewById(R.id.generate);
        editTextTelVal.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        generateButton.setOnClickListener(new TelInputClickListener(this, editTextTelVal));

        // Banner loading comes after the listener is set and relies on App.instance already being
        // assigned in App.onCreate.
        App.instance.adManager.loadBanner(this, (ViewGroup) findViewById(R.id.adView));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.instance.adManager.destroy();
    }
}
