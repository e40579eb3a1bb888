/*
 * Joins two text fields with a comma and passes the result under "gn" to GeoLocatioGnrActivity,
 * where it becomes a code image. Each click rebuilds the string from the fields' current text.
 */
package app.qrgen;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorrodex.qrscan.QRGenerating.GeoLocatioGnrActivity;
import com.dorrodex.qrscan.QRGenerating.GeoLocationEnterActivity;

public class GeoLocationEnterClickListener implements View.OnClickListener {
    public final GeoLocationEnterActivity activity;
    public final EditText nameInput;
    public final EditText valueInput;
    /**
     * Holds the most recent joined string; null before any click.
     */
    public String content;

    public GeoLocationEnterClickListener(GeoLocationEnterActivity activity,
                                         EditText nameInput, EditText valueInput) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.valueInput = valueInput;
    }

    @Override
    public void onClick(View v) {
        // For example, "12.5" and "7" give "12.5,7"; two empty fields still produce ",".
        content = nameInput.getText().toString() + "," + valueInput.getText().toString();
        Intent intent = new Intent(activity, GeoLocatioGnrActivity.class);
        intent.putExtra("gn", content);
        activity.startActivity(intent);
    }
}
