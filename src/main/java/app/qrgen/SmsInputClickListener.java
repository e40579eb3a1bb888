/*
 * Handles the submit click on the SMS input screen by joining the phone and message fields into
 * one string and starting SmsGnrActivity with that string under the "gn" extra key.
 */
package app.qrgen;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorrodex.qrscan.QRGenerating.SmsEnterActivity;
import com.dorrodex.qrscan.QRGenerating.SmsGnrActivity;

public class SmsInputClickListener implements View.OnClickListener {

    public String gen;
    public final SmsEnterActivity activity;
    public final EditText phoneView;
    public final EditText smsView;

    public SmsInputClickListener(SmsEnterActivity smsEnterActivity, EditText editText, EditText editText2) {
        this.activity = smsEnterActivity;
        this.phoneView = editText;
        this.smsView = editText2;
    }

    @Override
    public void onClick(View view) {
        // No trimming or checks here: phone "123" and message "hi" give "123:hi", and empty fields
        // still give ":".
        this.gen = this.phoneView.getText() + ":" + this.smsView.getText();
        Intent i = new Intent(this.activity, SmsGnrActivity.class);
        // The "gn" key must match the key the generate listener reads.
        i.putExtra("gn", this.gen);
        this.activity.startActivity(i);
    }
}
