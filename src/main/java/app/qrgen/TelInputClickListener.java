/*
 * Handles the submit click on the phone input screen by copying the typed number, untrimmed and
 * unchecked, into the "gn" extra and starting TelGnrActivity.
 */
package app.qrgen;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorrodex.qrscan.QRGenerating.TelEnterActivity;
import com.dorrodex.qrscan.QRGenerating.TelGnrActivity;

public class TelInputClickListener implements View.OnClickListener {
    public final TelEnterActivity activity;
    public final EditText phoneEdit;
    /**
     * Holds the last submitted text so it stays readable after the click.
     */
    public String phoneNumberText;

    public TelInputClickListener(TelEnterActivity telEnterActivity, EditText editText) {
        this.activity = telEnterActivity;
        this.phoneEdit = editText;
    }

    @Override
    public void onClick(View view) {
        this.phoneNumberText = this.phoneEdit.getText().toString();
        Intent i = new Intent(this.activity, TelGnrActivity.class);
        i.putExtra("gn", this.phoneNumberText);
        this.activity.startActivity(i);
    }
}
