/*
 * Encodes the text handed over under "gn" into a bitmap through the activity and saves it to the
 * gallery. It then opens ScannerActivity and shows a toast.
 */
package app.qrgen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.dorrodex.qrscan.QRGenerating.WifiGnrActivity;
import com.dorrodex.qrscan.activity.ScannerActivity;

/**
 * Reads the "gn" text, stores its code in the gallery, and then opens ScannerActivity.
 */
public class WifiGnrClickListener implements View.OnClickListener {
    public final WifiGnrActivity activity;

    public WifiGnrClickListener(WifiGnrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The text is read from the extras of the intent that launched this activity.
        String inputText = activity.getIntent().getExtras().getString("gn");
        Bitmap qrCodeBitmap = activity.encodeBitmap(inputText);
        WifiGnrActivity.storeInGallery(activity, qrCodeBitmap);

        Intent sendIntent = new Intent(activity, ScannerActivity.class);
        activity.startActivity(sendIntent);
        // The toast is queued after the scanner screen has been requested, so it appears over that
        // screen.
        Toast.makeText(activity, "QR code stored in gallery", Toast.LENGTH_LONG).show();
    }
}
