/*
 * Builds a prefilled new-contact screen from a VCardFields instance when the first dialog item is
 * chosen. Phone, name, email, company and job title are each read through VCardFields' static
 * getters and put into an ACTION_INSERT intent typed as a raw contact. The intent is then launched
 * through a chooser titled with vcard_array's first entry.
 */
package app.qr.result;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.ContactsContract;

import com.dorrodex.qrscan.R;

public class VCardInsertListener implements DialogInterface.OnClickListener
{
    public final VCardFields fragment;

    public VCardInsertListener(VCardFields fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Other indices are ignored, so vcard_array must keep the insert action first.
        if(which == 0)
        {
            Intent intent = new Intent(Intent.ACTION_INSERT);
            intent.setType(ContactsContract.RawContacts.CONTENT_TYPE);
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, VCardFields.getPhone(fragment));
            intent.putExtra(ContactsContract.Intents.Insert.NAME, VCardFields.getName(fragment));
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL, VCardFields.getEmail(fragment));
            intent.putExtra(ContactsContract.Intents.Insert.COMPANY, VCardFields.getCompany(fragment));
            intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, VCardFields.getJobTitle(fragment));


            String chooserTitle = fragment.getResources().getStringArray(R.array.vcard_array)[0];
            fragment.startActivity(
                    Intent.createChooser(intent, chooserTitle));
        }
    }

}
