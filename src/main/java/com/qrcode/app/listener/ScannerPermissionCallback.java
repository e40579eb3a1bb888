/*
 * Handles each decoded result from the scanner. It pauses decoding, gives feedback through the
 * activity's beep manager, appends the text to history.db, and starts ResultActivity with the text
 * as qrCodeString. Result points are ignored.
 */
package com.qrcode.app.listener;

import android.content.Intent;

import com.dorrodex.qrscan.activity.ResultActivity;
import com.dorrodex.qrscan.activity.ScannerActivity;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.qrcode.app.database.HistoryDatabase;

import java.util.List;

/**
 * On a decoded code: beeps if enabled, stores the text in the history and opens the result screen.
 */
public class ScannerPermissionCallback implements BarcodeCallback {
    public final ScannerActivity activity;

    public ScannerPermissionCallback(ScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        // Decoding is continuous: pausing first keeps the same code from being handled twice.
        // The scanner resumes when its screen comes back.
        ScannerActivity.getBarcodeView(activity).pause();
        ScannerActivity.getBeepManager(activity).playBeepSoundAndVibrate();
        // A fresh helper is made for each result and closed right after the insert, so no
        // connection stays open between scans.
        HistoryDatabase database = new HistoryDatabase(activity, null);
        database.insert(result.getText());
        database.close();

        // The insert comes before the result screen opens, so the code is in the history even if
        // that screen is left at once.
        Intent intent = new Intent(activity, ResultActivity.class);
        intent.putExtra("qrCodeString", result.getText());
        activity.startActivity(intent);
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
    }
}
