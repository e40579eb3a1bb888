/*
 * Runs the camera barcode scanner inside a DecoratedBarcodeView and decodes QR and Code 39
 * continuously once camera permission is held. onCreate sets up the views, a state listener and
 * the beep setting from the launch intent. It then either requests permission on API 23 and up or
 * starts scanning directly. The permission result and onResume decide whether the preview or an
 * explanation panel shows. The listener objects get this activity and reach its views through the
 * public fields and the static getters.
 */
package com.dorrodex.qrscan.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.dorrodex.qrscan.R;

import com.qrcode.app.listener.ScannerBarcodeCallback;
import com.qrcode.app.listener.ScannerPermissionCallback;

import java.util.Arrays;
import java.util.List;

/**
 * Description：扫描界面
 */
public class ScannerActivity extends AppCompatActivity {
    public DecoratedBarcodeView barcodeView;
    public TextView permissionExplanation;
    public BeepManager beepManager;
    /**
     * Registered in onCreate as a camera-preview state listener on the inner barcode view.
     */
    public final CameraPreview.StateListener barcodeCallback = new ScannerBarcodeCallback(this);
    /**
     * Passed to decodeContinuous, so it receives each decode result while scanning runs.
     */
    public BarcodeCallback permissionCallback = new ScannerPermissionCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        permissionExplanation = findViewById(R.id.activity_scanner_permission_needed_explanation);
        barcodeView = findViewById(R.id.zxing_barcode_scanner);
        barcodeView.getBarcodeView().addStateListener(barcodeCallback);
        beepManager = new BeepManager(this);

        Intent intent = getIntent();
        //从意图获取beep配置
        boolean isBeepEnabled = intent.getBooleanExtra("BEEP_ENABLED", true);
        //更改BeepManager配置
        if(!isBeepEnabled)
            beepManager.setBeepEnabled(false);

        //查看摄像头权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestCameraPermission();
        } else {
            startScanning();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 0 matches the one sent by requestCameraPermission; an empty results array
        // counts as denied.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScanning();
            } else {
                Toast.makeText(this, "camera permission denied", Toast.LENGTH_LONG).show();
            }
        }
    }

    public static DecoratedBarcodeView getBarcodeView(ScannerActivity activity) {
        return activity.barcodeView;
    }

    public static BeepManager getBeepManager(ScannerActivity activity) {
        return activity.beepManager;
    }

    /**
     * Switches between the preview and the explanation: hiding the preview also pauses the camera
     * and waits, and showing it resumes the camera.
     */
    public final void showPermissionExplanation(boolean show) {
        barcodeView.setVisibility(show ? View.GONE : View.VISIBLE);
        if(show) {
            barcodeView.pauseAndWait();
        } else {
            barcodeView.resume();
        }
        permissionExplanation.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Tapping the explanation container asks for camera permission again.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.activity_scanner_permission_needed_container) {
            requestCameraPermission();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys the scanner view consumes stop here, and all others go to the default handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Releases the camera while the screen is not in front.
        barcodeView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 兼容性检查 >= API 23 (Marshmallow) 可能在运行时请求权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            showPermissionExplanation(true);
        } else {
            barcodeView.resume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public final void startScanning() {
        showPermissionExplanation(false);

        // Keeps the display awake for as long as this window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // initializeFromIntent sets a decoder for every format, so the narrower one goes after it.
        barcodeView.initializeFromIntent(getIntent());
        // Only QR Code and Code 39 are decoded, whatever formats the intent named.
        List<BarcodeFormat> formats = Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39);
        barcodeView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(formats));

        // Continuous mode keeps delivering results after each decode instead of stopping after the
        // first one.
        barcodeView.decodeContinuous(permissionCallback);
        barcodeView.resume();

    }

    @TargetApi(23)
    public final void requestCameraPermission() {
        boolean hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

        if (!hasPermission) {
            String[] cameraPermission = new String[] {Manifest.permission.CAMERA};
            // Shows the explanation at once while the system dialog is up;
            // onRequestPermissionsResult with code 0 then either starts scanning or shows a toast.
            ActivityCompat.requestPermissions(this, cameraPermission, 0);
            showPermissionExplanation(true);
        } else {
            startScanning();
        }
    }
}
