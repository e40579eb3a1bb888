package com.qrcode.app.listener;

import android.content.DialogInterface;

import com.dorrodex.qrscan.activity.HistoryActivity;

/**
 * No in the clear dialog: closes it and keeps the history.
 */
public class ClearHistoryCancelListener implements DialogInterface.OnClickListener {
    public final HistoryActivity activity;

    public ClearHistoryCancelListener(HistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
