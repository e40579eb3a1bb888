/*
 * Reads the text that the geo-location entry screen supplied, encodes it through the activity, and
 * saves the resulting bitmap to the gallery. It then returns the user to ScannerActivity and shows
 * a toast.
 */
package app.qrgen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.dorrodex.qrscan.QRGenerating.GeoLocatioGnrActivity;
import com.dorrodex.qrscan.activity.ScannerActivity;

/**
 * Reads the "gn" text, stores its code in the gallery, and then switches to ScannerActivity.
 */
public class GeoLocationGnrClickListener implements View.OnClickListener {
    public final GeoLocatioGnrActivity activity;

    public GeoLocationGnrClickListener(GeoLocatioGnrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The "gn" extra is put in place by GeoLocationEnterClickListener before this screen
        // starts.
        String inputText = activity.getIntent().getExtras().getString("gn");
        Bitmap qrCodeBitmap = activity.encodeBitmap(inputText);
        GeoLocatioGnrActivity.storeInGallery(activity, qrCodeBitmap);

        Intent sendIntent = new Intent(activity, ScannerActivity.class);
        activity.startActivity(sendIntent);
        // The toast is queued after startActivity, so it shows up over the next screen.
        Toast.makeText(activity, "QR code stored in gallery", Toast.LENGTH_LONG).show();
    }
}
