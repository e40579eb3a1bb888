/*
 * Turns the text from the URL entry screen into a bitmap through the activity's encoder and saves
 * it to the gallery. It then opens ScannerActivity and confirms with a toast.
 */
package app.qrgen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.dorrodex.qrscan.QRGenerating.UrlGnrActivity;
import com.dorrodex.qrscan.activity.ScannerActivity;

/**
 * Reads the entry text stored under "gn", stores its code in the gallery, and then opens
 * ScannerActivity.
 */
public class UrlGnrClickListener implements View.OnClickListener {
    public final UrlGnrActivity activity;

    public UrlGnrClickListener(UrlGnrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The value under "gn" is supplied by UrlEnterClickListener.
        String inputText = activity.getIntent().getExtras().getString("gn");
        Bitmap qrCodeBitmap = activity.encodeBitmap(inputText);
        // Saving comes before starting ScannerActivity, while this activity is still current.
        UrlGnrActivity.storeInGallery(activity, qrCodeBitmap);

        Intent sendIntent = new Intent(activity, ScannerActivity.class);
        activity.startActivity(sendIntent);
        Toast.makeText(activity, "QR code stored in gallery", Toast.LENGTH_LONG).show();
    }
}
