/*
 * Opens the result screen on a scanned text and checks which fragment parses it, which fields it
 * shows and which intents its actions produce. Every test goes through open(), which passes the
 * text as the qrCodeString extra. Most also go through choose(), which taps the action button,
 * picks a dialog entry and unwraps the intent from the chooser that follows. The entry index is
 * the position in that dialog, so the tests pin down each fragment's action order.
 */
package com.dorrodex.qrscan;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.widget.TextView;

import com.dorrodex.qrscan.activity.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.qr.result.ContactDetails;
import app.qr.result.ContactFields;
import app.qr.result.EmailResultFragment;
import app.qr.result.GeoResultFragment;
import app.qr.result.MmsResultFragment;
import app.qr.result.ProductResultFragment;
import app.qr.result.VCardFields;
import app.qr.result.WifiResultFragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    static ResultActivity open(String text) {
        Intent intent = new Intent().putExtra("qrCodeString", text);
        // setup() runs the full create, start and resume cycle, so the fragment and its views
        // exist when the caller looks them up.
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    static String field(ResultActivity result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }

    /** Taps the action button and the dialog entry; returns the intent in the chooser it opens. */
    static Intent choose(ResultActivity result, int which) {
        result.findViewById(R.id.result_action).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(which);
        Intent chooser = Codes.started(result);
        // Returns null when the chosen entry started no activity; otherwise it returns the intent
        // wrapped inside the chooser.
        return chooser == null ? null : (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    static String clipboard(ResultActivity result) {
        // Reads the clipboard back as a string, which is how the copy actions are checked.
        return ((ClipboardManager) result.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    @Test
    public void emailOffersSendingAndTheContact() {
        ResultActivity result = open("mailto:a@b.c");
        assertTrue(result.fragment instanceof EmailResultFragment);
        assertEquals("a@b.c", field(result, R.id.result_field_email));
        Intent send = choose(result, 0);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(new String[]{"a@b.c"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // Entry 1 offers the address to the contacts app, carried as the data URI's
        // scheme-specific part.
        Intent contact = choose(result, 1);
        assertEquals(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, contact.getAction());
        assertEquals("a@b.c", contact.getData().getSchemeSpecificPart());
    }

    @Test
    public void geoAndLinksOpenTheirText() {
        for (String text : new String[]{"geo:1.5,2.5", "http://x.y/z"}) {
            ResultActivity result = open(text);
            // A geo: text maps to GeoResultFragment and a plain http link maps to
            // ProductResultFragment, and both view their own text.
            assertEquals(text.startsWith("geo:") ? GeoResultFragment.class : ProductResultFragment.class,
                    result.fragment.getClass());
            Intent view = choose(result, 0);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(text, view.getDataString());
        }
    }

    @Test
    public void messagesGoToTheirNumber() {
        // fragmentFor picks the fragment from the text alone, without building the activity.
        assertTrue(ResultActivity.fragmentFor("MMSTO:555:hi") instanceof MmsResultFragment);
        ResultActivity result = open("SMSTO:555:see you: 8");
        assertEquals("555", field(result, R.id.textResultMMS));
        // Only the colon after the number splits it from the body, so the later colon in "see you:
        // 8" stays in the message.
        assertEquals("see you: 8", field(result, R.id.textContentMMS));
        Intent send = choose(result, 0);
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        // The message is addressed through an smsto: URI, with the body in the sms_body extra.
        assertEquals("smsto:555", send.getDataString());
        assertEquals("see you: 8", send.getStringExtra("sms_body"));
    }

    @Test
    public void wifiPasswordIsCopied() {
        ResultActivity result = open("WIFI:T:WPA;S:home;P:pw;;");
        assertTrue(result.fragment instanceof WifiResultFragment);
        assertEquals("SSID: home", field(result, R.id.result_field_wifi));
        assertEquals("Encryption: WPA", field(result, R.id.result_field_wifi_encryption));
        choose(result, 0);
        assertEquals("pw", clipboard(result));
        // An open network may carry neither a type nor a password: the name stands for neither.
        result = open("WIFI:S:home;;");
        // Both labels still show, with nothing after them.
        assertEquals("Encryption: ", field(result, R.id.result_field_wifi_encryption));
        assertEquals("PW: ", field(result, R.id.result_field_wifi_pw));
        choose(result, 0);
        // Copying the absent password puts an empty string on the clipboard.
        assertEquals("", clipboard(result));
    }

    @Test
    public void contactsAreInsertedWithTheirFields() {
        String[] texts = {"MECARD:N:Ann;ADR:1 Rd,Y,Z;TEL:5;EMAIL:a@b;;",
                "BIZCARD:N:Ann;T:CEO;C:X;A:1 Rd,Y,9;B:5;E:a@b;;",
                "BEGIN:VCARD\nVERSION:3.0\nN:Doe;Ann\nFN:Ann\nORG:X\nTITLE:CEO\nTEL;TYPE=CELL:5\nTEL:6\nEMAIL:a@b\nEND:VCARD"};
        // MECARD, BIZCARD and vCard text each map to their own fragment class, in this order.
        Class<?>[] kinds = {ContactDetails.class, ContactFields.class, VCardFields.class};
        for (int i = 0; i < texts.length; i++) {
            ResultActivity result = open(texts[i]);
            assertEquals(kinds[i], result.fragment.getClass());
            assertEquals("Ann", field(result, R.id.result_field_name));
            Intent insert = choose(result, 0);
            assertEquals(Intent.ACTION_INSERT, insert.getAction());
            assertEquals("Ann", insert.getStringExtra(ContactsContract.Intents.Insert.NAME));
            // The vCard holds two TEL lines, and the first one, 5, is the one inserted.
            assertEquals("5", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE));
            assertEquals("a@b", insert.getStringExtra(ContactsContract.Intents.Insert.EMAIL));
            // The MECARD carries no company or title, so those extras are absent only for it.
            assertEquals(i == 0 ? null : "X", insert.getStringExtra(ContactsContract.Intents.Insert.COMPANY));
            assertEquals(i == 0 ? null : "CEO", insert.getStringExtra(ContactsContract.Intents.Insert.JOB_TITLE));
        }
    }

    @Test
    public void menuSharesAndCopiesTheText() {
        ResultActivity result = open("some text");
        // A true return means the activity handled the menu item.
        assertTrue(shadowOf(result).clickMenuItem(R.id.action_share));
        Intent share = (Intent) Codes.started(result).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("some text", share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(shadowOf(result).clickMenuItem(R.id.action_copy));
        assertEquals("some text", clipboard(result));
    }
}
