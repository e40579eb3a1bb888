/*
 * Shows the scanned location text unchanged and offers geo_array actions on it. The
 * GeoClickListener reads qrContent itself, so this fragment keeps no parsed fields of its own.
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

public class GeoResultFragment extends ResultFragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(layoutId, container, false);
        TextView geoField = (TextView) v.findViewById(R.id.result_field_geo);
        geoField.setText(qrContent);
        return v;
    }

    @Override
    public void showActionDialog(Context context, String string) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The order of geo_array decides the index GeoClickListener receives, and only its first
        // item triggers an action.
        builder.setTitle(R.string.choose_action).setItems(R.array.geo_array, new GeoClickListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
