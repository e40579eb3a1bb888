/*
 * Builds a contact record from six fields and passes it under "gn" to MeCardGnrActivity, which
 * encodes it. The entry activity supplies the EditTexts. Each click reads their current text,
 * keeps the record in content, and starts the next screen.
 */
package app.qrgen;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorrodex.qrscan.QRGenerating.MeCardEnterActivity;
import com.dorrodex.qrscan.QRGenerating.MeCardGnrActivity;

public class MeCardEnterClickListener implements View.OnClickListener {
    public final MeCardEnterActivity activity;
    public final EditText nameInput;
    public final EditText streetInput;
    public final EditText cityInput;
    public final EditText stateInput;
    public final EditText phoneInput;
    public final EditText emailInput;
    /**
     * The last record built; null until the button is first clicked.
     */
    public String content;

    public MeCardEnterClickListener(MeCardEnterActivity activity,
                                    EditText nameInput,
                                    EditText streetInput, EditText cityInput,
                                    EditText stateInput, EditText phoneInput,
                                    EditText emailInput) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.streetInput = streetInput;
        this.cityInput = cityInput;
        this.stateInput = stateInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
    }

    @Override
    public void onClick(View v) {
        // Street, city and state share the "ADR:" part and are separated by commas. Empty fields
        // keep their labels, so name "Bo" and street "1 Main" with the rest empty give "Bo;ADR:1
        // Main,,;TEL:;EMAIL:;;". Field text is inserted as typed, so any ";" or "," it contains
        // appears in the record as well.
        content = nameInput.getText().toString() + ";" +
                "ADR:" + streetInput.getText().toString() + "," +
                cityInput.getText().toString() + "," +
                stateInput.getText().toString() + ";" +
                "TEL:" + phoneInput.getText().toString() + ";" +
                "EMAIL:" + emailInput.getText().toString() + ";;";

        // The receiving listener reads the same "gn" key, so both sides must use the same name.
        Intent intent = new Intent(activity, MeCardGnrActivity.class);
        intent.putExtra("gn", content);
        activity.startActivity(intent);
    }
}
