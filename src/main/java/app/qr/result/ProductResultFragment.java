/*
 * Shows the scanned product text unchanged and offers product_array actions on it. onCreateView
 * copies qrContent into the content field, which ProductClickListener reads through getContent, so
 * the view has to exist before an action is chosen.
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

public class ProductResultFragment extends ResultFragment
{
    public String content;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(layoutId, container, false);
        TextView prodField = (TextView) v.findViewById(R.id.result_field_product);
        content = qrContent;
        prodField.setText(content);
        return v;
    }

    /**
     * Static accessor taking the fragment as an argument, in the same form the listeners use on
     * the other result fragments.
     */
    public static String getContent(ProductResultFragment fragment)
    {
        return fragment.content;
    }

    @Override
    public void showActionDialog(Context context, String string) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.choose_action).setItems(R.array.product_array, new ProductClickListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
