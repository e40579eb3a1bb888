/*
 * Empties the scan history in both places the history screen holds it: the database rows and the
 * in-memory items list that the adapter shows. The two are cleared together so they stay in step.
 */
package com.qrcode.app.listener;

import android.content.DialogInterface;

import com.dorrodex.qrscan.activity.HistoryActivity;

/**
 * Yes in the clear dialog: deletes every row and empties the list.
 */
public class ClearHistoryConfirmListener implements DialogInterface.OnClickListener {
    public final HistoryActivity activity;

    public ClearHistoryConfirmListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.database.clear();
        activity.items.clear();
        // An empty history has no adapter.
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
