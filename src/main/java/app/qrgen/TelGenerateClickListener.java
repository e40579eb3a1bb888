/*
 * Handles the generate click on the phone screen: reads the "gn" number passed in, has the
 * activity encode it, stores the result in the gallery, opens the scanner screen and shows a
 * confirmation toast.
 */
package app.qrgen;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dorrodex.qrscan.QRGenerating.TelGnrActivity;
import com.dorrodex.qrscan.activity.ScannerActivity;

public class TelGenerateClickListener implements View.OnClickListener {
    public final TelGnrActivity activity;

    public TelGenerateClickListener(TelGnrActivity telGnrActivity) {
        this.activity = telGnrActivity;
    }

    @Override
    public void onClick(View view) {
        // Relies on TelInputClickListener having started this activity with a "gn" extra;
        // getExtras returns null if the Intent carries none.
        String gen = this.activity.getIntent().getExtras().getString("gn");
        TelGnrActivity.storeInGallery(this.activity, this.activity.encodeBitmap(gen));
        this.activity.startActivity(new Intent(this.activity, ScannerActivity.class));
        Toast.makeText(this.activity, "QR code stored in gallery", Toast.LENGTH_LONG).show();
    }
}
