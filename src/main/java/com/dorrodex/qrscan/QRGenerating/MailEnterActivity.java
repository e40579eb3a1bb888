/*
 * Form screen for a mail code: one address field, capped at 50 characters, goes to a
 * MailEnterClickListener on the generate button, and a banner goes into adView.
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

import app.qrgen.MailEnterClickListener;

public class MailEnterActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mail_enter);
        EditText editTextMailVal = (EditText) findViewById(R.id.editMail);
        Button generateButton = (Button) findViewById(R.id.generate);
        editTextMailVal.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        generateButton.setOnClickListener(new MailEnterClickListener(this, editTextMailVal));

        // Depends on App.onCreate having set App.instance and its adManager, which Android runs
        // before any activity is created.
        App.instance.adManager.loadBanner(this, (ViewGroup) findViewById(R.id.adView));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.instance.adManager.destroy();
    }
}
