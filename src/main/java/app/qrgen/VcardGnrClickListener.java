/*
 * Encodes the string passed in the launching intent into a bitmap and saves it to the gallery. It
 * then switches to ScannerActivity and shows a confirmation toast.
 */
package app.qrgen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.dorrodex.qrscan.QRGenerating.VcardGnrActivity;
import com.dorrodex.qrscan.activity.ScannerActivity;

/**
 * Reads the text under "gn", stores its code in the gallery, and then switches to ScannerActivity.
 */
public class VcardGnrClickListener implements View.OnClickListener {
    public final VcardGnrActivity activity;

    public VcardGnrClickListener(VcardGnrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The text is read from the extras of the intent that started this screen, under the key
        // "gn".
        String inputText = activity.getIntent().getExtras().getString("gn");
        Bitmap qrCodeBitmap = activity.encodeBitmap(inputText);
        // The save comes before navigation, so it runs while this activity is still in front.
        VcardGnrActivity.storeInGallery(activity, qrCodeBitmap);

        Intent sendIntent = new Intent(activity, ScannerActivity.class);
        activity.startActivity(sendIntent);
        Toast.makeText(activity, "QR code stored in gallery", Toast.LENGTH_LONG).show();
    }
}
