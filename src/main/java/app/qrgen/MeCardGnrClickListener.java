/*
 * Encodes the contact record from the entry screen into a bitmap and saves it to the gallery. It
 * then opens ScannerActivity and shows a toast confirming the save.
 */
package app.qrgen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.dorrodex.qrscan.QRGenerating.MeCardGnrActivity;
import com.dorrodex.qrscan.activity.ScannerActivity;

/**
 * Reads the record under "gn", stores its code in the gallery, and then opens ScannerActivity.
 */
public class MeCardGnrClickListener implements View.OnClickListener {
    public final MeCardGnrActivity activity;

    public MeCardGnrClickListener(MeCardGnrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The record under "gn" is the string built by MeCardEnterClickListener.
        String inputText = activity.getIntent().getExtras().getString("gn");
        Bitmap qrCodeBitmap = activity.encodeBitmap(inputText);
        // The image is stored before navigation, while this activity is still in front.
        MeCardGnrActivity.storeInGallery(activity, qrCodeBitmap);

        Intent sendIntent = new Intent(activity, ScannerActivity.class);
        activity.startActivity(sendIntent);
        Toast.makeText(activity, "QR code stored in gallery", Toast.LENGTH_LONG).show();
    }
}
