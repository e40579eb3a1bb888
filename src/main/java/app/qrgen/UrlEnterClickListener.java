/*
 * Sends the text of one field, unchanged, under "gn" to UrlGnrActivity for encoding. Each click
 * rereads the field.
 */
package app.qrgen;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorrodex.qrscan.QRGenerating.UrlEnterActivity;
import com.dorrodex.qrscan.QRGenerating.UrlGnrActivity;

public class UrlEnterClickListener implements View.OnClickListener {
    public final UrlEnterActivity activity;
    public final EditText editText;
    /**
     * The last text sent; null until the first click.
     */
    public String inputText;

    public UrlEnterClickListener(UrlEnterActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        // Nothing is checked or prefixed here, so whatever was typed, including an empty string,
        // is passed on.
        inputText = editText.getText().toString();
        Intent intent = new Intent(activity, UrlGnrActivity.class);
        intent.putExtra("gn", inputText);
        activity.startActivity(intent);
    }
}
