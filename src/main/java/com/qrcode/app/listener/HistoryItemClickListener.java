/*
 * Links a history row to ResultActivity. The tapped text travels as the qrCodeString extra, which
 * ResultActivity reads to choose its fragment.
 */
package com.qrcode.app.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dorrodex.qrscan.activity.HistoryActivity;
import com.dorrodex.qrscan.activity.ResultActivity;

/**
 * A tap on a history row opens the result screen for its text.
 */
public class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    public final HistoryActivity activity;

    public HistoryItemClickListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes activity.items directly, so the list must be in the adapter's order.
        // The text is also kept in selectedText on the activity.
        activity.selectedText = activity.items.get(position);
        Intent intent = new Intent(activity, ResultActivity.class);
        intent.putExtra("qrCodeString", activity.selectedText);
        activity.startActivity(intent);
    }
}
