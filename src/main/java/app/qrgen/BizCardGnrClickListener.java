/*
 * Takes the card string that the entry screen passed in, encodes it to a bitmap through the
 * hosting activity, and saves that bitmap to the gallery. It then opens ScannerActivity and shows
 * a confirmation toast.
 */
package app.qrgen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.dorrodex.qrscan.QRGenerating.BizCardGnrActivity;
import com.dorrodex.qrscan.activity.ScannerActivity;

/**
 * Reads the card string under "gn", stores its code in the gallery, and then opens ScannerActivity.
 */
public class BizCardGnrClickListener implements View.OnClickListener {
    public final BizCardGnrActivity activity;

    public BizCardGnrClickListener(BizCardGnrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Reads the extras of the intent that started this screen; BizCardEnterClickListener
        // always puts "gn" there before launching it.
        String inputText = activity.getIntent().getExtras().getString("gn");
        // The bitmap is stored before ScannerActivity is started, so the save happens while this
        // activity is still in front.
        Bitmap qrCodeBitmap = activity.encodeBitmap(inputText);
        BizCardGnrActivity.storeInGallery(activity, qrCodeBitmap);

        Intent sendIntent = new Intent(activity, ScannerActivity.class);
        activity.startActivity(sendIntent);
        Toast.makeText(activity, "QR code stored in gallery", Toast.LENGTH_LONG).show();
    }
}
