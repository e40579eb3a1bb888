/*
 * Form screen for an SMS code: a number field capped at 15 characters and a message field capped
 * at 300 go to an SmsInputClickListener on the generate button, and a banner is loaded into
 * adView.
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

import app.qrgen.SmsInputClickListener;

public class SmsEnterActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_enter);
        EditText editTextTelVal = (EditText) findViewById(R.id.editTel);
        EditText editTextSmsVal = (EditText) findViewById(R.id.editText1);
        Button generateButton = (Button) findViewById(R.id.generate);
        // Fifteen characters is the most the number field accepts; extra typed or pasted
        // characters are dropped.
        editTextTelVal.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        editTextSmsVal.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        generateButton.setOnClickListener(new SmsInputClickListener(this, editTextTelVal, editTextSmsVal));

        App.instance.adManager.loadBanner(this, (ViewGroup) findViewById(R.id.adView));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Acts on the single manager held in App, shared by every banner screen.
        App.instance.adManager.destroy();
    }
}
