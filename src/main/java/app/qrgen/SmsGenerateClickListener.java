package app.qrgen;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dorrodex.qrscan.QRGenerating.SmsGnrActivity;
import com.dorrodex.qrscan.activity.ScannerActivity;

public class SmsGenerateClickListener implements View.OnClickListener {
    public final SmsGnrActivity manager;

    public SmsGenerateClickListener(SmsGnrActivity smsGnrActivity) {
        this.manager = smsGnrActivity;
    }

    @Override
    public void onClick(View view) {
        // Expects the "gn" extra from SmsInputClickListener. getExtras() is null when this
        // activity was started without extras.
        String gen = this.manager.getIntent().getExtras().getString("gn");
        SmsGnrActivity.storeInGallery(this.manager, this.manager.encodeBitmap(gen));
        this.manager.startActivity(new Intent(this.manager, ScannerActivity.class));
        Toast.makeText(this.manager, "QR code stored in gallery", 1).show();
    }
}
