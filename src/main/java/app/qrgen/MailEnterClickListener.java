/*
 * Passes the text of a single field, unchanged, under "gn" to MailGnrActivity, which turns it into
 * a code. Each click reads the field again.
 */
package app.qrgen;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorrodex.qrscan.QRGenerating.MailEnterActivity;
import com.dorrodex.qrscan.QRGenerating.MailGnrActivity;

public class MailEnterClickListener implements View.OnClickListener {
    public final MailEnterActivity activity;
    public final EditText input;
    public String content;

    public MailEnterClickListener(MailEnterActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        // No prefix or format is added; an empty field sends an empty string.
        content = input.getText().toString();
        Intent intent = new Intent(activity, MailGnrActivity.class);
        intent.putExtra("gn", content);
        activity.startActivity(intent);
    }
}
