/*
 * Opens the input screen for the tapped QR content type. Positions 0 to 10 each map to one entry
 * activity, from mail through market, and any other position starts nothing. The mapping must stay
 * in step with the order of items in the list this listener is attached to, since only the
 * position is read and the view and id are ignored.
 */
package app.qrgen;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dorrodex.qrscan.QRGenerating.BizCardEnterActivity;
import com.dorrodex.qrscan.QRGenerating.GeoLocationEnterActivity;
import com.dorrodex.qrscan.QRGenerating.MailEnterActivity;
import com.dorrodex.qrscan.QRGenerating.MarketEnterActivity;
import com.dorrodex.qrscan.QRGenerating.MeCardEnterActivity;
import com.dorrodex.qrscan.QRGenerating.MmsEnterActivity;
import com.dorrodex.qrscan.QRGenerating.QrGenerator;
import com.dorrodex.qrscan.QRGenerating.SmsEnterActivity;
import com.dorrodex.qrscan.QRGenerating.TelEnterActivity;
import com.dorrodex.qrscan.QRGenerating.UrlEnterActivity;
import com.dorrodex.qrscan.QRGenerating.VcardEnterActivity;
import com.dorrodex.qrscan.QRGenerating.WifiEnterActivity;

public class TypeMenuListener implements AdapterView.OnItemClickListener {

    public final QrGenerator gen;

    public TypeMenuListener(QrGenerator gen) {
        this.gen = gen;
    }

    @Override
    public void onItemClick(AdapterView<?> av, View v, int position, long id) {
        // The branches are separate ifs, but a single position matches at most one, so one tap
        // starts at most one activity.
        if (position == 0) {
            Intent j = new Intent(this.gen, MailEnterActivity.class);
            this.gen.startActivity(j);
        }
        if (position == 1) {
            Intent k = new Intent(this.gen, UrlEnterActivity.class);
            this.gen.startActivity(k);
        }
        if (position == 2) {
            Intent i = new Intent(this.gen, TelEnterActivity.class);
            this.gen.startActivity(i);
        }
        if (position == 3) {
            Intent l = new Intent(this.gen, SmsEnterActivity.class);
            this.gen.startActivity(l);
        }
        if (position == 4) {
            Intent h = new Intent(this.gen, GeoLocationEnterActivity.class);
            this.gen.startActivity(h);
        }
        if (position == 5) {
            Intent meCardIntent = new Intent(this.gen, MeCardEnterActivity.class);
            this.gen.startActivity(meCardIntent);
        }
        if (position == 6) {
            Intent bizCardIntent = new Intent(this.gen, BizCardEnterActivity.class);
            this.gen.startActivity(bizCardIntent);
        }
        if (position == 7) {
            Intent mmsIntent = new Intent(this.gen, MmsEnterActivity.class);
            this.gen.startActivity(mmsIntent);
        }
        if (position == 8) {
            Intent g = new Intent(this.gen, WifiEnterActivity.class);
            this.gen.startActivity(g);
        }
        if (position == 9) {
            Intent f = new Intent(this.gen, VcardEnterActivity.class);
            this.gen.startActivity(f);
        }
        if (position == 10) {
            // Position 10 is the last mapped entry; a list with more than eleven items would have
            // rows that do nothing when tapped.
            Intent test = new Intent(this.gen, MarketEnterActivity.class);
            this.gen.startActivity(test);
        }
    }
}
