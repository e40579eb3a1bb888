/*
 * Turns the Wi-Fi entry form into one text on each click and starts WifiGnrActivity with it under
 * "gn". GnrActivity then encodes that text with type WIFI_TYPE.
 */
package app.qrgen;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.dorrodex.qrscan.QRGenerating.WifiEnterActivity;
import com.dorrodex.qrscan.QRGenerating.WifiGnrActivity;

/**
 * Sends "type;S:ssid;P:password;;" under "gn", with the type chosen in the spinner at click time.
 */
public class WifiClickListener implements View.OnClickListener {
    public final WifiEnterActivity activity;
    public final Spinner typeSpinner;
    public final EditText ssidInput;
    public final EditText passwordInput;
    /**
     * Holds the last generated text; it is replaced on every click.
     */
    public String content;

    public WifiClickListener(WifiEnterActivity activity, Spinner typeSpinner,
                             EditText ssidInput, EditText passwordInput) {
        this.activity = activity;
        this.typeSpinner = typeSpinner;
        this.ssidInput = ssidInput;
        this.passwordInput = passwordInput;
    }

    /**
     * String concatenation uses the spinner item's toString as the type text. The network name and
     * password are inserted exactly as typed.
     */
    @Override
    public void onClick(View v) {
        // For example, WPA, "home" and "pw" give "WPA;S:home;P:pw;;".
        content = typeSpinner.getSelectedItem() + ";" +
                "S:" + ssidInput.getText().toString() + ";" +
                "P:" + passwordInput.getText().toString() + ";;";
        Intent intent = new Intent(activity, WifiGnrActivity.class);
        intent.putExtra("gn", content);
        activity.startActivity(intent);
    }
}
