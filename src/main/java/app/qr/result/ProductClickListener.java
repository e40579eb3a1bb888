/*
 * For the product dialog's first choice, opens the fragment's stored content as a URI with
 * ACTION_VIEW. The chooser is titled with product_array's first entry, and other choices do
 * nothing.
 */
package app.qr.result;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dorrodex.qrscan.R;

public class ProductClickListener implements DialogInterface.OnClickListener
{
    public final ProductResultFragment fragment;

    public ProductClickListener(ProductResultFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if(which == 0)
        {
            // The content comes from the static getter, so it is null until the fragment's view
            // has been created.
            String productEan = ProductResultFragment.getContent(fragment);
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setData(Uri.parse(productEan));
            String chooserTitle = fragment.getResources().getStringArray(R.array.product_array)[0];
            fragment.startActivity(
                    Intent.createChooser(intent, chooserTitle));
        }
    }
}
