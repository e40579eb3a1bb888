/*
 * Wraps the scan-button action in a Runnable: run passes scanButton to MainActivity.onClick, so
 * any caller of run follows the same path as a tap.
 */
package com.qrcode.app.listener;

import com.dorrodex.qrscan.activity.MainActivity;

/**
 * Opens the scanner exactly as a tap on the scan button does.
 */
public class ScannerLaunchRunnable implements Runnable {
    public final MainActivity activity;

    public ScannerLaunchRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onClick(activity.scanButton);
    }
}
