/*
 * Form screen with a single text field capped at 75 characters, passed to a
 * MarketEnterClickListener on the generate button; unlike several sibling screens it loads no
 * banner.
 */
package com.dorrodex.qrscan.QRGenerating;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;

import android.support.v7.app.AppCompatActivity;

import com.dorrodex.qrscan.R;

import app.qrgen.MarketEnterClickListener;

public class MarketEnterActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_enter);
        EditText editTextMarketVal = (EditText) findViewById(R.id.editText);
        Button generateButton = (Button) findViewById(R.id.generate);
        // A 75-character cap; anything pasted beyond it is cut to its first 75 characters.
        editTextMarketVal.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        generateButton.setOnClickListener(new MarketEnterClickListener(this, editTextMarketVal));
    }
}
