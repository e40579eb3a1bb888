/*
 * Acts on a choice in the MMS result dialog. Item 0 builds a send intent from the fragment's phone
 * and message getters and starts it through a chooser; other items do nothing.
 */
package app.qr.result;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dorrodex.qrscan.R;

/**
 * Only the first mms_array entry acts: it opens a message to the scanned number with the scanned
 * text.
 */
public class MmsClickListener implements DialogInterface.OnClickListener
{
    public final MmsResultFragment fragment;

    public MmsClickListener(MmsResultFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        if(which == 0)
        {
            // ACTION_SENDTO with an smsto: URI is aimed at messaging apps, and the text goes in
            // the sms_body extra. For example, phone 555 gives smsto:555.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + MmsResultFragment.getPhone(fragment)));
            intent.putExtra("sms_body", MmsResultFragment.getMessage(fragment));
            String chooserTitle = fragment.getResources().getStringArray(R.array.mms_array)[0];
            fragment.startActivity(
                    Intent.createChooser(intent, chooserTitle));
        }
    }
}
