/*
 * Sends the raw text of one field under "gn" to MarketGnrActivity for encoding. Each click rereads
 * the field.
 */
package app.qrgen;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dorrodex.qrscan.QRGenerating.MarketEnterActivity;
import com.dorrodex.qrscan.QRGenerating.MarketGnrActivity;

public class MarketEnterClickListener implements View.OnClickListener {
    public final MarketEnterActivity activity;
    public final EditText input;
    public String content;

    public MarketEnterClickListener(MarketEnterActivity activity, EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        // The text goes through as typed, with no prefix added; empty input sends an empty string.
        content = input.getText().toString();
        Intent intent = new Intent(activity, MarketGnrActivity.class);
        intent.putExtra("gn", content);
        activity.startActivity(intent);
    }
}
