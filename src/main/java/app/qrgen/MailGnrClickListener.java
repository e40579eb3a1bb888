/*
 * Encodes the text that the mail entry screen supplied into a bitmap and saves it to the gallery.
 * It then opens ScannerActivity and confirms with a toast.
 */
package app.qrgen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.dorrodex.qrscan.QRGenerating.MailGnrActivity;
import com.dorrodex.qrscan.R;
import com.dorrodex.qrscan.activity.ScannerActivity;

/**
 * Reads the "gn" text, stores its code in the gallery, and then opens ScannerActivity.
 */
public class MailGnrClickListener implements View.OnClickListener {
    public final MailGnrActivity activity;

    public MailGnrClickListener(MailGnrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The value under "gn" comes from MailEnterClickListener.
        String inputText = activity.getIntent().getExtras().getString("gn");
        Bitmap qrCodeBitmap = activity.encodeBitmap(inputText);
        MailGnrActivity.storeInGallery(activity, qrCodeBitmap);

        Intent sendIntent = new Intent(activity, ScannerActivity.class);
        activity.startActivity(sendIntent);
        // The message text comes from the string resource R.string.code_stored, not from a literal
        // as in the other generators.
        Toast.makeText(activity, R.string.code_stored, Toast.LENGTH_LONG).show();
    }
}
