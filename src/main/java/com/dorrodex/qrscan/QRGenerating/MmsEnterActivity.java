/*
 * Form screen taking a number and a message, capped at 15 and 300 characters, which an
 * MmsEnterClickListener on the generate button reads when pressed; no banner is loaded here.
 */
package com.dorrodex.qrscan.QRGenerating;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;

import android.support.v7.app.AppCompatActivity;

import com.dorrodex.qrscan.R;

import app.qrgen.MmsEnterClickListener;

public class MmsEnterActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mms_enter);
        EditText editTextTelVal = (EditText) findViewById(R.id.editTel);
        EditText editTextMmsVal = (EditText) findViewById(R.id.editText1);
        Button generateButton = (Button) findViewById(R.id.generate);
        editTextTelVal.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        // The message field under editText1 allows 300 characters, twenty times the 15 allowed for
        // the number.
        editTextMmsVal.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        generateButton.setOnClickListener(new MmsEnterClickListener(this, editTextTelVal, editTextMmsVal));
    }
}
