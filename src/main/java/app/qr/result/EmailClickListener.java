/*
 * Acts on the email action dialog for an EmailResultFragment and reads the address through its
 * static getter at click time. Choice 0 opens a send action addressed to that address. Choice 1
 * opens the contacts app to show or create a contact for it. Both go through a chooser titled with
 * the send_email_array entry at the same index.
 */
package app.qr.result;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;

import com.dorrodex.qrscan.R;

public class EmailClickListener implements DialogInterface.OnClickListener
{
    public final EmailResultFragment fragment;

    public EmailClickListener(EmailResultFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Intent emailIntent;
        String chooserTitle;
        switch(which)
        {
            case 0:
                emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.setType("text/plain");
                // EXTRA_EMAIL takes a String array, so the single address is wrapped in a
                // one-element array; subject and body stay empty.
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{EmailResultFragment.getEmail(fragment)});
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");

                chooserTitle = fragment.getResources().getStringArray(R.array.send_email_array)[0];
                fragment.startActivity(
                        Intent.createChooser(emailIntent, chooserTitle));
                break;
            case 1:
                // A mailto URI lets SHOW_OR_CREATE_CONTACT match the contact by email address.
                Uri data = Uri.fromParts("mailto", EmailResultFragment.getEmail(fragment), null);
                Intent intent = new Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, data);
                chooserTitle = fragment.getResources().getStringArray(R.array.send_email_array)[1];
                fragment.startActivity(
                        Intent.createChooser(intent, chooserTitle));
                break;
        }
    }
}
