/*
 * Copies the scanned Wi-Fi password to the clipboard when the first dialog item is picked; other
 * items do nothing.
 */
package app.qr.result;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

public class WifiPasswordClickListener implements DialogInterface.OnClickListener
{
    public final WifiResultFragment fragment;
    /**
     * Kept alongside the fragment because the clipboard service is looked up through this context.
     */
    public final Context context;

    public WifiPasswordClickListener(WifiResultFragment fragment, Context context)
    {
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if(which == 0)
        {
            //copy password to clipboard
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService("clipboard");
            // The password is read at click time, so it is whatever WifiResultFragment parsed when
            // its view was created.
            clipboard.setText(WifiResultFragment.getPassword(fragment));
        }
    }
}
