/*
 * Form screen for a vCard code with nine fields, including a separate last name. The views go to a
 * VcardClickListener on the generate button, which reads them on press, and no banner is loaded
 * here. The listener takes them in this order: last name, name, subtitle, main title, street,
 * city, zip, phone, mail, which differs from lookup order.
 */
package com.dorrodex.qrscan.QRGenerating;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;

import android.support.v7.app.AppCompatActivity;

import com.dorrodex.qrscan.R;

import app.qrgen.VcardClickListener;

public class VcardEnterActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vcard_enter);
        EditText editTextNameVal = (EditText) findViewById(R.id.editName);
        // The field under editLastname gets no setFilters call below, so it keeps only what the
        // layout declares; the other eight are capped at 75.
        EditText editTextLastnameVal = (EditText) findViewById(R.id.editLastname);
        EditText editTextPhoneVal = (EditText) findViewById(R.id.editPhone);
        EditText editTextMailVal = (EditText) findViewById(R.id.editMail);
        EditText editTextStreet = (EditText) findViewById(R.id.editStreet);
        EditText editTextCity = (EditText) findViewById(R.id.editCity);
        EditText editTextZip = (EditText) findViewById(R.id.editPostal);
        EditText editTextMainTitle = (EditText) findViewById(R.id.editTilte);
        EditText editTextSubTitle = (EditText) findViewById(R.id.editCompany);
        // Each setFilters replaces the layout's filters for that field with a single 75-character
        // cap.
        editTextNameVal.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        editTextPhoneVal.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        editTextMailVal.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        editTextStreet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        editTextCity.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        editTextZip.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        editTextMainTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        editTextSubTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        ((Button) findViewById(R.id.generate)).setOnClickListener(new VcardClickListener(this, editTextLastnameVal, editTextNameVal, editTextSubTitle, editTextMainTitle, editTextStreet, editTextCity, editTextZip, editTextPhoneVal, editTextMailVal));
    }
}
