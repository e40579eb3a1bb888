/*
 * Listens to the camera preview's state changes and reacts only to cameraError. Any such error,
 * whatever its cause, makes the scanner activity show its permission explanation with the flag
 * true.
 */
package com.qrcode.app.listener;

import com.dorrodex.qrscan.activity.ScannerActivity;
import com.journeyapps.barcodescanner.CameraPreview;

/**
 * A camera that cannot be opened shows the permission explanation; other states need nothing.
 */
public class ScannerBarcodeCallback implements CameraPreview.StateListener {
    public final ScannerActivity activity;

    public ScannerBarcodeCallback(ScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void previewSized() {
    }

    @Override
    public void previewStarted() {
    }

    @Override
    public void previewStopped() {
    }

    @Override
    public void cameraError(Exception error) {
        // The exception is not inspected, so a camera failure unrelated to permission also shows
        // the explanation.
        activity.showPermissionExplanation(true);
    }

    @Override
    public void cameraClosed() {
    }
}
