/*
 * Handles the location dialog by parsing the fragment's raw scanned text as a URI and passing it
 * to an ACTION_VIEW intent.
 */
package app.qr.result;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class GeoClickListener implements DialogInterface.OnClickListener
{
    public final GeoResultFragment fragment;

    public GeoClickListener(GeoResultFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        switch(which)
        {
            case 0:
                // The whole qrContent becomes the URI, so it must already carry a scheme another
                // app can view; only choice 0 acts.
                Uri geoLocation = Uri.parse(this.fragment.qrContent);
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                intent.setData(geoLocation);
                // No title is read from resources here; the chooser gets an empty one.
                String chooserTitle="";
                fragment.startActivity(
                        Intent.createChooser(intent, chooserTitle));
                break;

        }
    }
}
