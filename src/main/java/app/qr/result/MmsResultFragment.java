/*
 * Splits the scanned message text into a phone number and a message body, shows both, and offers
 * mms_array actions. onCreateView fills the phone and message fields that the static getters
 * return. The MmsClickListener handed this fragment in showActionDialog therefore sees them only
 * after the view is built.
 */
package app.qr.result;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrodex.qrscan.R;

public class MmsResultFragment extends ResultFragment
{
    public String phone;
    public String message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(layoutId, container, false);
        TextView phField = (TextView) v.findViewById(R.id.textResultMMS);
        TextView msgField = (TextView) v.findViewById(R.id.textContentMMS);
        // Everything after the first colon is kept and then split at the next colon. For example,
        // "mmsto:123:hi" gives phone "123" and message "hi", and the message may itself contain
        // colons.
        int pos = qrContent.indexOf(":");
        String phoneMsg = qrContent.substring(pos + 1);
        pos = phoneMsg.indexOf(":");
        // Without a second colon, pos is -1 and substring(0, -1) throws.
        phone = phoneMsg.substring(0, pos);
        message = phoneMsg.substring(pos + 1);

        phField.setText(phone);
        msgField.setText(message);
        return v;
    }

    public static String getPhone(MmsResultFragment fragment)
    {
        return fragment.phone;
    }

    public static String getMessage(MmsResultFragment fragment)
    {
        return fragment.message;
    }

    @Override
    public void showActionDialog(Context context, String string) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.choose_action).setItems(R.array.mms_array, new MmsClickListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
