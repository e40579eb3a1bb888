/*
 * Joins a name field and a number field with a colon and passes the result under "gn" to
 * MmsGnrActivity for encoding. Each click reads both fields again.
 */
package app.qrgen;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorrodex.qrscan.QRGenerating.MmsEnterActivity;
import com.dorrodex.qrscan.QRGenerating.MmsGnrActivity;

public class MmsEnterClickListener implements View.OnClickListener {
    public final MmsEnterActivity activity;
    public final EditText nameInput;
    public final EditText numberInput;
    /**
     * The most recent joined string; null before any click.
     */
    public String content;

    public MmsEnterClickListener(MmsEnterActivity activity,
                                 EditText nameInput, EditText numberInput) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.numberInput = numberInput;
    }

    @Override
    public void onClick(View v) {
        // For example, "Al" and "5551234" give "Al:5551234"; two empty fields give ":".
        content = nameInput.getText().toString() + ":" + numberInput.getText().toString();
        Intent intent = new Intent(activity, MmsGnrActivity.class);
        intent.putExtra("gn", content);
        activity.startActivity(intent);
    }
}
