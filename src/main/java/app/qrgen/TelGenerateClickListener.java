package app.qrgen;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dorrodex.qrscan.QRGenerating.TelGnrActivity;
import com.dorrodex.qrscan.activity.ScannerActivity;

public class TelGenerateClickListener implements View.OnClickListener {
    public final TelGnrActivity manager;

    public TelGenerateClickListener(TelGnrActivity telGnrActivity) {
        this.manager = telGnrActivity;
    }

    @Override
    public void onClick(View view) {
        // Expects the "gn" extra from TelInputClickListener. The QR image is stored before
        // ScannerActivity is opened.
        String gen = this.manager.getIntent().getExtras().getString("gn");
        TelGnrActivity.storeInGallery(this.manager, this.manager.encodeBitmap(gen));
        this.manager.startActivity(new Intent(this.manager, ScannerActivity.class));
        Toast.makeText(this.manager, "QR code stored in gallery", 1).show();
    }
}
