/*
 * On each click, reads the nine vCard entry fields fresh, builds the vCard body text from them in
 * content, and starts VcardGnrActivity with that text as the "gn" extra. The next screen therefore
 * encodes what was typed at click time. Nothing is validated: an empty input gives an empty
 * property, such as ORG with no value.
 */
package app.qrgen;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorrodex.qrscan.QRGenerating.VcardEnterActivity;
import com.dorrodex.qrscan.QRGenerating.VcardGnrActivity;

/**
 * Builds the vCard lines that follow BEGIN:VCARD and VERSION:3.0, up to END:VCARD, and sends them
 * under "gn".
 */
public class VcardClickListener implements View.OnClickListener {
    public final VcardEnterActivity activity;
    public final EditText lastnameInput;
    public final EditText nameInput;
    public final EditText companyInput;
    public final EditText titleInput;
    public final EditText streetInput;
    public final EditText cityInput;
    public final EditText postcodeInput;
    public final EditText phoneInput;
    public final EditText emailInput;
    /**
     * Holds the text built by the last click; each click overwrites it.
     */
    public String content;

    public VcardClickListener(VcardEnterActivity activity,
                              EditText lastnameInput, EditText nameInput,
                              EditText companyInput, EditText titleInput,
                              EditText streetInput, EditText cityInput, EditText postcodeInput,
                              EditText phoneInput, EditText emailInput) {
        this.activity = activity;
        this.lastnameInput = lastnameInput;
        this.nameInput = nameInput;
        this.companyInput = companyInput;
        this.titleInput = titleInput;
        this.streetInput = streetInput;
        this.cityInput = cityInput;
        this.postcodeInput = postcodeInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
    }

    /**
     * N puts the family name before the given name, and FN puts the given name first. ADR follows
     * the vCard component order: post office box, extended address, street, locality, region,
     * postal code, country. The empty slots here are therefore the box, extended address, region
     * and country.
     */
    @Override
    public void onClick(View v) {
        // For example, "Doe", "Ann", "X", "CEO", "1 Rd", "Y", "9", "5" and "a@b" give
        // "N:Doe;Ann\nFN:Ann Doe\nORG:X\nTITLE:CEO\nADR:;;1 Rd;Y;;9;\nTEL:5\nEMAIL:a@b\nEND:VCARD".
        content = "N:" + lastnameInput.getText().toString() + ";" + nameInput.getText().toString() + "\n" +
                "FN:" + nameInput.getText().toString() + " " + lastnameInput.getText().toString() + "\n" +
                "ORG:" + companyInput.getText().toString() + "\n" +
                "TITLE:" + titleInput.getText().toString() + "\n" +
                "ADR:;;" + streetInput.getText().toString() + ";" + cityInput.getText().toString() + ";;" +
                postcodeInput.getText().toString() + ";\n" +
                "TEL:" + phoneInput.getText().toString() + "\n" +
                "EMAIL:" + emailInput.getText().toString() + "\n" +
                "END:VCARD";

        Intent intent = new Intent(activity, VcardGnrActivity.class);
        // "gn" is the extra GnrActivity reads in onCreate to draw the code.
        intent.putExtra("gn", content);
        activity.startActivity(intent);
    }
}
