/*
 * Turns the text from the market entry screen into a bitmap through the activity's encoder and
 * saves it to the gallery. It then switches to ScannerActivity and shows a toast.
 */
package app.qrgen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.dorrodex.qrscan.QRGenerating.MarketGnrActivity;
import com.dorrodex.qrscan.activity.ScannerActivity;

/**
 * Reads the text under "gn", stores its code in the gallery, and then switches to ScannerActivity.
 */
public class MarketGnrClickListener implements View.OnClickListener {
    public final MarketGnrActivity activity;

    public MarketGnrClickListener(MarketGnrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // MarketEnterClickListener puts this "gn" value in place before starting this screen.
        String inputText = activity.getIntent().getExtras().getString("gn");
        Bitmap qrCodeBitmap = activity.encodeBitmap(inputText);
        // Saving comes before navigation, so the image is written while this activity is still
        // current.
        MarketGnrActivity.storeInGallery(activity, qrCodeBitmap);

        Intent sendIntent = new Intent(activity, ScannerActivity.class);
        activity.startActivity(sendIntent);
        Toast.makeText(activity, "QR code stored in gallery", Toast.LENGTH_LONG).show();
    }
}
