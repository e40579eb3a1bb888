package app.qr.result;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrodex.qrscan.R;

public class WifiResultFragment extends ResultFragment
{
    public String ssid;
    public String password;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(layoutId, container, false);
        TextView wifiField = (TextView) v.findViewById(R.id.result_field_wifi);
        // The field list is everything after the first ':'. With no ':', indexOf gives -1, so the
        // whole string is used.
        int pos = qrContent.indexOf(":");


        String info = qrContent.substring(pos+1);
        String[] splitted = info.split(";");

        int ssidPos = 0, typPos = -1, pwPos = -1;
        // Each index keeps the last segment with that prefix. With none, the ssid index stays 0 and
        // the type and password stay -1, which gives them an empty text.
        // Example: "X:S:home;T:WPA;P:pw;;" splits into S:home, T:WPA and P:pw, because split drops
        // trailing empty strings. That gives ssid home, type WPA and password pw.
        for (int i = 0; i< splitted.length;++i)
        {
            if(splitted[i].startsWith("S:"))
            {
                ssidPos = i;
            }
            if(splitted[i].startsWith("T:"))
            {
                typPos = i;
            }
            if(splitted[i].startsWith("P:"))
            {
                pwPos = i;
            }
        }
        // substring(2) drops the two-character prefix.
        ssid = splitted[ssidPos].substring(2);
        String typ = typPos < 0 ? "" : splitted[typPos].substring(2);
        password = pwPos < 0 ? "" : splitted[pwPos].substring(2);



        wifiField = (TextView) v.findViewById(R.id.result_field_wifi);
        TextView wifiEncField = (TextView) v.findViewById(R.id.result_field_wifi_encryption);
        TextView wifiPwField = (TextView) v.findViewById(R.id.result_field_wifi_pw);
        wifiField.setText("SSID: " + ssid);
        wifiEncField.setText(getString(R.string.encryption) + ": " + typ);
        wifiPwField.setText("PW: " + password);
        return v;
    }

    public static String getPassword(WifiResultFragment fragment)
    {
        return fragment.password;
    }
    @Override
    public void showActionDialog(Context context, String string) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.choose_action).setItems(R.array.wifi_array, new WifiPasswordClickListener(this, context));
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
