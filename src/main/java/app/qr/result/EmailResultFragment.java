/*
 * Shows an email address taken from the scanned text and offers actions on it. onCreateView strips
 * the first seven characters of qrContent into the email field. The EmailClickListener from
 * showActionDialog later reads that field, so the view must exist before an action is picked.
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

public class EmailResultFragment extends ResultFragment
{
    public String email;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(layoutId, container, false);
        TextView mailField = (TextView) v.findViewById(R.id.result_field_email);
        email = qrContent.substring(7);
        mailField.setText(email);
        return v;
    }
    public static String getEmail(EmailResultFragment fragment)
    {
        return fragment.email;
    }

    @Override
    public void showActionDialog(Context context, String string) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.choose_action).setItems(R.array.send_email_array, new EmailClickListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
