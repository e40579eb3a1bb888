/*
 * Holds the parsing and display shared by the three contact formats. A subclass fixes the
 * separator and the key order, and onCreateView fills values and the five text fields. The static
 * getters read those values for the insert listeners. showActionDialog offers vcard_array with the
 * subclass's listener, so the dialog's effect depends on which subclass is shown.
 */
package app.qr.result;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrodex.qrscan.R;

/**
 * A contact read from the scanned text. The scheme before the first ':' is dropped, the rest is
 * split into fields by separator, and each field's key (the part before its ':', without vCard
 * parameters after a ';') picks its slot: name, phone, email, company, job title. The first field
 * with a key wins.
 */
public abstract class ContactResultFragment extends ResultFragment
{
    public final String separator;
    /**
     * keys[i] fills values[i], so the key order sets the slot: name, phone, email, company, title.
     * With fewer than five keys, the later slots stay null.
     */
    public final String[] keys;
    public final String[] values = new String[5];

    public ContactResultFragment(String separator, String... keys)
    {
        this.separator = separator;
        this.keys = keys;
    }

    /**
     * Called on every showActionDialog, so each dialog gets a new listener bound to this fragment.
     */
    public abstract DialogInterface.OnClickListener insertListener();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(layoutId, container, false);
        // The separator is a regex, and split drops the trailing empty fields left by a closing
        // ';;'. For example, "MECARD:N:Ann;ADR:1 Rd,Y,Z;TEL:5;EMAIL:a@b;;" gives N:Ann, ADR:1
        // Rd,Y,Z, TEL:5 and EMAIL:a@b; ADR matches no key, so values become Ann, 5 and a@b.
        for (String field : qrContent.substring(qrContent.indexOf(":") + 1).split(separator)) {
            int pos = field.indexOf(":");
            // A field with no ':' gets a key that no entry in keys equals, so it fills nothing.
            String key = pos < 0 ? "" : field.substring(0, pos).split(";")[0];
            for (int i = 0; i < keys.length; i++) {
                // The null check keeps the first match, and it also keeps values found by an
                // earlier onCreateView on this same instance.
                if (key.equals(keys[i]) && values[i] == null) {
                    values[i] = field.substring(pos + 1);
                }
            }
        }
        // These ids follow the slot order of values, so index i means the same field in keys,
        // values and fieldIds.
        int[] fieldIds = {R.id.result_field_name, R.id.result_field_phone, R.id.result_field_email,
                R.id.result_field_company, R.id.result_field_title};
        for (int i = 0; i < fieldIds.length; i++) {
            ((TextView) v.findViewById(fieldIds[i])).setText(values[i]);
        }
        return v;
    }

    /**
     * The getters read values directly, so they return null before onCreateView has run, or when
     * the card had no matching key.
     */
    public static String getName(ContactResultFragment fragment)
    {
        return fragment.values[0];
    }

    public static String getPhone(ContactResultFragment fragment)
    {
        return fragment.values[1];
    }

    public static String getEmail(ContactResultFragment fragment)
    {
        return fragment.values[2];
    }

    public static String getCompany(ContactResultFragment fragment)
    {
        return fragment.values[3];
    }

    public static String getJobTitle(ContactResultFragment fragment)
    {
        return fragment.values[4];
    }

    @Override
    public void showActionDialog(Context context, String string) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.choose_action).setItems(R.array.vcard_array, insertListener());
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
