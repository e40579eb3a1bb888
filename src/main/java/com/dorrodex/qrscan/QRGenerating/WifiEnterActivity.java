/*
 * Form screen for a Wi-Fi code. A spinner offering WEP or WPA, a network name field capped at 25
 * characters and a password field capped at 20 all go to a WifiClickListener on the generate
 * button. A banner is also loaded into adView.
 */
package com.dorrodex.qrscan.QRGenerating;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import android.support.v7.app.AppCompatActivity;

import com.dorrodex.qrscan.App;
import com.dorrodex.qrscan.R;

import app.qrgen.WifiClickListener;

public class WifiEnterActivity extends AppCompatActivity {
    /**
     * Spinner positions follow this array, so position 0 is WEP and 1 is WPA; reordering it
     * changes what each selection index means.
     */
    public static final String[] encryptionTypes = {"WEP", "WPA"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_enter);
        Spinner typeOfEncrypt = (Spinner) findViewById(R.id.spinner);
        ArrayAdapter<String> adapterVal = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, encryptionTypes);
        // The item layout draws the closed spinner, while this dropdown layout styles each row of
        // the open list.
        adapterVal.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeOfEncrypt.setAdapter(adapterVal);
        EditText editTextSsidVal = (EditText) findViewById(R.id.editNetwork);
        EditText editTextPasswordVal = (EditText) findViewById(R.id.editPassword);
        Button generateButton = (Button) findViewById(R.id.generate);
        editTextSsidVal.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
        editTextPasswordVal.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        // The spinner itself is passed, so the encryption choice is read at click time rather than
        // now.
        generateButton.setOnClickListener(new WifiClickListener(this, typeOfEncrypt, editTextSsidVal, editTextPasswordVal));

        App.instance.adManager.loadBanner(this, (ViewGroup) findViewById(R.id.adView));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.instance.adManager.destroy();
    }
}
