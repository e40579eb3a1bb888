/*
 * Form screen for a contact code with six fields: name, phone, mail, street, city and the field
 * under editPostal. Each field is capped at 75 characters, and the views go to a
 * MeCardEnterClickListener that reads them on click. A banner is also loaded into adView.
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

import app.qrgen.MeCardEnterClickListener;

public class MeCardEnterActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_card_enter);
        EditText editTextNameVal = (EditText) findViewById(R.id.editName);
        EditText editTextPhoneVal = (EditText) findViewById(R.id.editPhone);
        EditText editTextMailVal = (EditText) findViewById(R.id.editMail);
        EditText editTextStreet = (EditText) findViewById(R.id.editStreet);
        EditText editTextCity = (EditText) findViewById(R.id.editCity);
        // The view with id editPostal is kept as editState and passed in the fourth listener slot,
        // after city.
        EditText editState = (EditText) findViewById(R.id.editPostal);
        editTextNameVal.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        editTextPhoneVal.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        editTextMailVal.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        editTextStreet.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        editTextCity.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        editState.setFilters(new InputFilter[]{new InputFilter.LengthFilter(75)});
        Button generateButton = (Button) findViewById(R.id.generate);
        // Argument order differs from lookup order: name, street, city, editState, phone, mail;
        // since every argument is an EditText, a swap would still compile.
        generateButton.setOnClickListener(new MeCardEnterClickListener(this, editTextNameVal, editTextStreet, editTextCity, editState, editTextPhoneVal, editTextMailVal));

        App.instance.adManager.loadBanner(this, (ViewGroup) findViewById(R.id.adView));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the shared App-level manager rather than anything owned by this screen.
        App.instance.adManager.destroy();
    }
}
