/*
 * Form screen for a business-card code. It inflates its layout, finds eight text fields and caps
 * each at 75 characters. It then wires the generate button to a BizCardEnterClickListener that
 * receives the field views themselves. Their text is read only when the button is pressed, so
 * nothing is read or checked here.
 */
package com.dorrodex.qrscan.QRGenerating;

import android.os.Bundle;
import android.text.InputFilter;
import android.widget.Button;
import android.widget.EditText;

import android.support.v7.app.AppCompatActivity;

import com.dorrodex.qrscan.R;

import app.qrgen.BizCardEnterClickListener;

public class BizCardEnterActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biz_card_enter);
        EditText editTextNameVal = (EditText) findViewById(R.id.editName);
        EditText editTextPhoneVal = (EditText) findViewById(R.id.editPhone);
        EditText editTextMailVal = (EditText) findViewById(R.id.editMail);
        EditText editTextStreet = (EditText) findViewById(R.id.editStreet);
        EditText editTextCity = (EditText) findViewById(R.id.editCity);
        EditText editTextZip = (EditText) findViewById(R.id.editPostal);
        EditText editTextMainTitle = (EditText) findViewById(R.id.editTilte);
        EditText editTextSubTitle = (EditText) findViewById(R.id.editCompany);
        // setFilters replaces any filters the layout declared, so each field holds only this
        // length cap; pasting 80 characters keeps the first 75.
        editTextNameVal.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        editTextPhoneVal.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        editTextMailVal.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        editTextStreet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        editTextCity.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        editTextZip.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        editTextMainTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        editTextSubTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        Button generateButton = (Button) findViewById(R.id.generate);
        // Every argument is an EditText, so the compiler cannot catch a swapped order; positions
        // follow the constructor: name, main title, subtitle, street, city, zip, phone, mail.
        generateButton.setOnClickListener(new BizCardEnterClickListener(this, editTextNameVal, editTextMainTitle, editTextSubTitle, editTextStreet, editTextCity, editTextZip, editTextPhoneVal, editTextMailVal));
    }
}
