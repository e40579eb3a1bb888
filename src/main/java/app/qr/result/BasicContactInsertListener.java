/*
 * Handles a dialog choice by opening the system contact-insert screen, prefilled from a
 * ContactDetails instance. Only choice 0 does anything. It copies phone, name and email through
 * the static ContactDetails getters into an ACTION_INSERT intent, then launches that intent
 * through a chooser titled with the first vcard_array entry.
 */
package app.qr.result;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.ContactsContract;

import com.dorrodex.qrscan.R;

public class BasicContactInsertListener implements DialogInterface.OnClickListener
{

    public final ContactDetails fragment;
    public BasicContactInsertListener(ContactDetails fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Any other index is ignored, so the dialog's item order must keep the insert action
        // first.
        if(which ==0)
        {
            Intent intent = new Intent(Intent.ACTION_INSERT);
            intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, ContactDetails.getPhone(fragment));

            intent.putExtra(ContactsContract.Intents.Insert.NAME, ContactDetails.getName(fragment));
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL, ContactDetails.getEmail(fragment));

            String chooserTitle = fragment.getResources().getStringArray(R.array.vcard_array)[0];
            fragment.startActivity(
                    Intent.createChooser(intent, chooserTitle));
        }
    }
}
