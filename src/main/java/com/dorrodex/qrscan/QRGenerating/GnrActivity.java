/*
 * Serves as the base of the generated-code screens. A subclass passes its type string to the
 * constructor and supplies the button's listener. onCreate turns the "gn" extra into a bitmap
 * through encodeBitmap. storeInGallery saves a bitmap as a PNG and hands it to the media scanner.
 * The type and the "gn" text together decide what QrEncoder encodes.
 */
package com.dorrodex.qrscan.QRGenerating;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import android.support.v7.app.AppCompatActivity;

import com.dorrodex.qrscan.R;
import com.google.zxing.WriterException;

import app.qrgen.MediaScanCompletedListener;
import app.qrgen.QrEncoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A generated-code screen: shows the QR code QrEncoder makes of the "gn" text with this screen's
 * type, and wires the button to the screen's own click listener, which stores the code.
 */
public abstract class GnrActivity extends AppCompatActivity {
    /**
     * Set once by each subclass constructor, for example "WIFI_TYPE", and passed unchanged to
     * QrEncoder.
     */
    public final String type;

    public GnrActivity(String type) {
        this.type = type;
    }

    /**
     * Called once per onCreate, so each screen instance gets a fresh listener for its button.
     */
    public abstract View.OnClickListener clickListener();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gnr);
        ((ImageView) findViewById(R.id.qrCode)).setImageBitmap(encodeBitmap(getIntent().getStringExtra("gn")));
        findViewById(R.id.generate).setOnClickListener(clickListener());
    }

    /**
     * The code as a 500 by 500 bitmap, or null when the text gives no payload.
     */
    public Bitmap encodeBitmap(String text) {
        try {
            // 500 is the edge in pixels. On a WriterException the text is logged and null comes
            // back, which setImageBitmap shows as no image instead of ending the screen.
            return new QrEncoder(text, null, type, "QR_CODE", 500).toBitmap();
        } catch (WriterException e) {
            Log.e("QrEncoder", "Could not encode " + text, e);
            return null;
        }
    }

    /**
     * Writes the bitmap as a PNG into the public Pictures folder and has the media scanner index
     * it, so that it shows in the gallery. A null bitmap (no payload) writes nothing.
     */
    public static void storeInGallery(GnrActivity activity, Bitmap bitmap) {
        if (bitmap == null) {
            Log.e("ExternalStorage", "No code to store");
            return;
        }
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The result is ignored because mkdirs returns false when the folder already exists; a
        // real failure shows up as the IOException below.
        pictures.mkdirs();
        // The name comes from the current millisecond count, so stores made at different times get
        // separate files.
        File file = new File(pictures, "QR_" + System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream before the scan below, so the scanner sees the
        // finished file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e("ExternalStorage", "Error writing " + file, e);
            // Returning here keeps a failed write from being handed to the scanner.
            return;
        }
        // Passing null MIME types leaves the type to the scanner; completion goes to
        // MediaScanCompletedListener built with this activity.
        MediaScannerConnection.scanFile(activity, new String[]{file.toString()}, null,
                new MediaScanCompletedListener(activity));
    }
}
