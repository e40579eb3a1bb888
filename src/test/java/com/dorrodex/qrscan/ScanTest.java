/*
 * Runs the scanner screen against Robolectric's camera, media and permission shadows.
 * grantedScanner() is the usual entry: it registers a camera, starts the activity (which asks for
 * the camera permission) and answers that request as granted. The tests then feed results and
 * errors straight into the activity's callbacks. They check history storage, the next screen, the
 * decoder's formats and the permission explanation.
 */
package com.dorrodex.qrscan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.hardware.Camera;
import android.view.View;

import com.dorrodex.qrscan.activity.ResultActivity;
import com.dorrodex.qrscan.activity.ScannerActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.Decoder;
import com.qrcode.app.database.HistoryDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import app.qrgen.QrEncoder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    static final String[] CAMERA = {Manifest.permission.CAMERA};

    @Test
    public void aDecodedCodeIsStoredAndShown() {
        // Every media source gets a 100 ms length and no preparation delay, so the beep played on
        // a decode has media the shadow player can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(beep -> new ShadowMediaPlayer.MediaInfo(100, 0));
        ScannerActivity scanner = grantedScanner();
        // The decode is delivered straight to permissionCallback, without any camera frame.
        scanner.permissionCallback.barcodeResult(
                new BarcodeResult(new Result("mailto:a@b.c", null, null, BarcodeFormat.QR_CODE), null));

        // A second HistoryDatabase on the same context reads what the callback stored, and column
        // 1 holds the text.
        Cursor rows = new HistoryDatabase(scanner, null).getReadableDatabase().rawQuery("SELECT * FROM contents", null);
        rows.moveToFirst();
        assertEquals("mailto:a@b.c", rows.getString(1));
        rows.close();
        Intent result = Codes.started(scanner);
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("mailto:a@b.c", result.getStringExtra("qrCodeString"));
    }

    @Test
    public void onlyQrCodeAndCode39AreDecoded() throws Exception {
        ScannerActivity scanner = grantedScanner();
        Decoder decoder = ScannerActivity.getBarcodeView(scanner).getBarcodeView().getDecoderFactory()
                .createDecoder(new HashMap<>());
        for (String format : new String[]{"QR_CODE", "CODE_39"}) {
            assertEquals("CODE1", decoder.decode(Codes.luminance(new QrEncoder("CODE1", null, "TEXT_TYPE", format, 400).toBitmap())).getText());
        }
        // The same text encoded as CODE_128 decodes to null, so that format is left out.
        assertNull(decoder.decode(Codes.luminance(new QrEncoder("CODE1", null, "TEXT_TYPE", "CODE_128", 400).toBitmap())));
    }

    @Test
    public void aDeniedPermissionShowsTheExplanationAndATapAsksAgain() {
        ScannerActivity scanner = Robolectric.setupActivity(ScannerActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(scanner).getLastRequestedPermission();
        assertArrayEquals(CAMERA, asked.requestedPermissions);
        scanner.onRequestPermissionsResult(0, CAMERA, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("camera permission denied", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, scanner.permissionExplanation.getVisibility());
        assertEquals(View.GONE, scanner.barcodeView.getVisibility());

        // Tapping the explanation issues a fresh permission request, again with request code 0.
        scanner.findViewById(R.id.activity_scanner_permission_needed_container).performClick();
        assertNotSame(asked, shadowOf(scanner).getLastRequestedPermission());
        assertEquals(0, shadowOf(scanner).getLastRequestedPermission().requestCode);
    }

    @Test
    public void aCameraErrorShowsTheExplanation() {
        ScannerActivity scanner = grantedScanner();
        assertEquals(View.GONE, scanner.permissionExplanation.getVisibility());
        // A camera error reuses the permission explanation view, even though no permission is
        // involved.
        scanner.barcodeCallback.cameraError(new RuntimeException("no camera"));
        assertEquals(View.VISIBLE, scanner.permissionExplanation.getVisibility());
    }

    static ScannerActivity grantedScanner() {
        // Registering camera 0 gives the scanner a camera to open once permission is granted.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ScannerActivity scanner = Robolectric.setupActivity(ScannerActivity.class);
        // The shadow grant comes before the result callback, so any permission check made while
        // handling the result passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        scanner.onRequestPermissionsResult(0, CAMERA, new int[]{PackageManager.PERMISSION_GRANTED});
        return scanner;
    }
}
