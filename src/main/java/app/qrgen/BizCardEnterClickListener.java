/*
 * Collects eight business-card fields into one delimited string and hands it to BizCardGnrActivity
 * under the "gn" extra. The entry activity builds this listener with its EditTexts. Each click
 * reads the current text of every field, keeps the result in content, and starts the generating
 * screen, which turns the string into a code image.
 */
package app.qrgen;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorrodex.qrscan.QRGenerating.BizCardEnterActivity;
import com.dorrodex.qrscan.QRGenerating.BizCardGnrActivity;

public class BizCardEnterClickListener implements View.OnClickListener {
    public final BizCardEnterActivity activity;
    public final EditText nameInput;
    public final EditText titleInput;
    public final EditText organizationInput;
    public final EditText addressInput;
    public final EditText cityInput;
    public final EditText postcodeInput;
    public final EditText telephoneInput;
    public final EditText emailInput;
    /**
     * Holds the string built by the most recent click; it stays null until the first click.
     */
    public String content;

    public BizCardEnterClickListener(BizCardEnterActivity activity,
                                     EditText nameInput, EditText titleInput,
                                     EditText organizationInput, EditText addressInput,
                                     EditText cityInput, EditText postcodeInput,
                                     EditText telephoneInput, EditText emailInput) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.titleInput = titleInput;
        this.organizationInput = organizationInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.postcodeInput = postcodeInput;
        this.telephoneInput = telephoneInput;
        this.emailInput = emailInput;
    }

    @Override
    public void onClick(View v) {
        // Each field's text goes in as typed, and empty fields still emit their prefixes and
        // separators. For example, name "Ann" and title "CEO" with all other fields empty gives
        // "Ann;T:CEO;C:;A:,,;B:;E:;;". Address, city and postcode share the "A:" part, separated
        // by commas.
        content = nameInput.getText().toString() + ";" +
                  "T:" + titleInput.getText().toString() + ";" +
                  "C:" + organizationInput.getText().toString() + ";" +
                  "A:" + addressInput.getText().toString() + "," +
                  cityInput.getText().toString() + "," +
                  postcodeInput.getText().toString() + ";" +
                  "B:" + telephoneInput.getText().toString() + ";" +
                  "E:" + emailInput.getText().toString() + ";;";

        // BizCardGnrClickListener reads the value back with the key "gn", so the key must stay the
        // same on both sides.
        Intent intent = new Intent(activity, BizCardGnrActivity.class);
        intent.putExtra("gn", content);
        activity.startActivity(intent);
    }
}
