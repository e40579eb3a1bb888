/*
 * Handles the generate click on the SMS screen: reads the "gn" text the input screen passed in,
 * has the activity encode it, stores the result in the gallery, opens the scanner screen and shows
 * a confirmation toast.
 */
package app.qrgen;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dorrodex.qrscan.QRGenerating.SmsGnrActivity;
import com.dorrodex.qrscan.activity.ScannerActivity;

public class SmsGenerateClickListener implements View.OnClickListener {
    public final SmsGnrActivity activity;

    public SmsGenerateClickListener(SmsGnrActivity smsGnrActivity) {
        this.activity = smsGnrActivity;
    }

    @Override
    public void onClick(View view) {
        // The launching Intent must carry extras with the "gn" key that SmsInputClickListener puts
        // in; without extras getExtras returns null.
        String gen = this.activity.getIntent().getExtras().getString("gn");
        SmsGnrActivity.storeInGallery(this.activity, this.activity.encodeBitmap(gen));
        this.activity.startActivity(new Intent(this.activity, ScannerActivity.class));
        Toast.makeText(this.activity, "QR code stored in gallery", Toast.LENGTH_LONG).show();
    }
}
