package com.dorrodex.qrscan.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import b.b.j.a.m;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.dorrodex.qrscan.R;

import d.e.d.b.a.e;
import d.g.a.j;
import d.g.a.y;
import com.qrcode.app.listener.ScannerBarcodeCallback;
import com.qrcode.app.listener.ScannerPermissionCallback;

import java.util.Arrays;
import java.util.List;

/**
 * Description：扫描界面
 */
public class ScannerActivity extends m {
    public DecoratedBarcodeView barcodeView;
    public TextView permissionExplanation;
    public e beepManager;
    public final j.a_2 barcodeCallback = new ScannerBarcodeCallback(this);
    public d.g.a.a_2 permissionCallback = new ScannerPermissionCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        permissionExplanation = findViewById(R.id.activity_scanner_permission_needed_explanation);
        barcodeView = findViewById(R.id.zxing_barcode_scanner);
        barcodeView.getBarcodeView().a(barcodeCallback);
        beepManager = new e(this);

        // BEEP_ENABLED defaults to true when the extra is missing; only an explicit false changes
        // the beep setting.
        Intent intent = getIntent();
        //从意图获取beep配置
        boolean isBeepEnabled = intent.getBooleanExtra("BEEP_ENABLED", true);
        //更改BeepManager配置
        if(!isBeepEnabled)
            beepManager.c = false;

        //查看摄像头权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 scanning waits for the runtime camera permission. Older versions hold it
            // from install, so scanning starts at once.
            requestCameraPermission();
        } else {
            startScanning();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //处理由Fragment发起的请求码
        c.c();
        // The upper 16 bits carry a fragment index plus one, and 0 means the request came from the
        // activity itself. E.g. 0x00020000 gives 2, which becomes index 1 after the decrement.
        int index = (requestCode >> 16) & 0xffff;
        if (index != 0) {
            index--;
            String who = l.a(index);
            l.c(index);
            if (who == null) {
                Log.w("FragmentActivity", "Activity result delivered for unknown Fragment.");
            } else if (c.a(who) == null) {
                Log.w("FragmentActivity", "Activity result no fragment exists for who: " + who);
            }
        }

        // Only request code 0, the one used in requestCameraPermission, starts scanning. An empty
        // grant array from a cancelled request counts as a denial.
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

    public static e getBeepManager(ScannerActivity activity) {
        return activity.beepManager;
    }

    public final void showPermissionExplanation(boolean show) {
        // Scanner view and explanation are shown one at a time: when one is visible the other is
        // gone.
        barcodeView.setVisibility(show ? View.GONE : View.VISIBLE);
        if(show) {
            barcodeView.a();
        } else {
            barcodeView.c();
        }
        permissionExplanation.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void onClick(View v) {
        // Tapping the explanation container asks for the permission again.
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
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();

        barcodeView.b();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 兼容性检查 >= API 23 (Marshmallow) 可能在运行时请求权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                b.b.i.b.a_2.a(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            showPermissionExplanation(true);
        } else {
            barcodeView.c();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean r() {
        onBackPressed();
        return true;
    }

    public final void startScanning() {
        showPermissionExplanation(false);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Only QR_CODE and CODE_39 are decoded; other symbologies are not recognised.
        List<d.e.d.a_2> formats = Arrays.asList(d.e.d.a_2.QR_CODE, d.e.d.a_2.CODE_39);
        barcodeView.getBarcodeView().setDecoderFactory(new y(formats));

        barcodeView.a(getIntent());
        barcodeView.a(permissionCallback);
        barcodeView.c();

    }

    @TargetApi(23)
    public final void requestCameraPermission() {
        boolean hasPermission = b.b.i.b.a_2.a(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

        if (!hasPermission) {
            String[] cameraPermission = new String[] {Manifest.permission.CAMERA};
            b.b.i.a.b_2.a(this, cameraPermission, 0);
            // The explanation stays up while the system dialog is open. A grant in
            // onRequestPermissionsResult hides it through startScanning.
            showPermissionExplanation(true);
        } else {
            startScanning();
        }
    }
}
