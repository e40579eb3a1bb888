/*
 * Turns the first dialog choice into a prefilled new-contact screen built from a ContactFields
 * instance. The fields are read through ContactFields' static getters at click time, so they hold
 * whatever that object has then. The intent goes out through a chooser titled with vcard_array's
 * first entry.
 */
package app.qr.result;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.ContactsContract;

import com.dorrodex.qrscan.R;

public class ContactSaveListener implements DialogInterface.OnClickListener
{
    public final ContactFields fragment;

    public ContactSaveListener(ContactFields fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Only index 0 has a case; any other index passes through the switch with no effect.
        switch (which)
        {
            case 0:

                Intent intent = new Intent(Intent.ACTION_INSERT);
                intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
                intent.putExtra(ContactsContract.Intents.Insert.PHONE, ContactFields.getPhone(fragment));
                intent.putExtra(ContactsContract.Intents.Insert.NAME, ContactFields.getName(fragment));
                intent.putExtra(ContactsContract.Intents.Insert.EMAIL, ContactFields.getEmail(fragment));
                // Company and job title are passed along with the phone, name and email.
                intent.putExtra(ContactsContract.Intents.Insert.COMPANY, ContactFields.getCompany(fragment));
                intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, ContactFields.getJobTitle(fragment));


                String chooserTitle = fragment.getResources().getStringArray(R.array.vcard_array)[0];
                fragment.startActivity(
                            Intent.createChooser(intent, chooserTitle));
                break;
        }
    }
}
