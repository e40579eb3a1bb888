/*
 * Robolectric tests of the generate path from end to end. For each kind, the test goes from the
 * generator list to the entry screen, then to the generated screen, where both the shown image and
 * the stored file are decoded and compared with the expected payload. It ends with
 * ResultActivity's fragment choice for that payload. Intents pass between steps only through
 * Codes.started, so every step also proves the previous screen started the next one. A second test
 * checks that storing the code of an empty email field writes no picture.
 */
package com.dorrodex.qrscan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorrodex.qrscan.QRGenerating.BizCardEnterActivity;
import com.dorrodex.qrscan.QRGenerating.BizCardGnrActivity;
import com.dorrodex.qrscan.QRGenerating.GeoLocatioGnrActivity;
import com.dorrodex.qrscan.QRGenerating.GeoLocationEnterActivity;
import com.dorrodex.qrscan.QRGenerating.MailEnterActivity;
import com.dorrodex.qrscan.QRGenerating.MailGnrActivity;
import com.dorrodex.qrscan.QRGenerating.MarketEnterActivity;
import com.dorrodex.qrscan.QRGenerating.MarketGnrActivity;
import com.dorrodex.qrscan.QRGenerating.MeCardEnterActivity;
import com.dorrodex.qrscan.QRGenerating.MeCardGnrActivity;
import com.dorrodex.qrscan.QRGenerating.MmsEnterActivity;
import com.dorrodex.qrscan.QRGenerating.MmsGnrActivity;
import com.dorrodex.qrscan.QRGenerating.QrGenerator;
import com.dorrodex.qrscan.QRGenerating.SmsEnterActivity;
import com.dorrodex.qrscan.QRGenerating.SmsGnrActivity;
import com.dorrodex.qrscan.QRGenerating.TelEnterActivity;
import com.dorrodex.qrscan.QRGenerating.TelGnrActivity;
import com.dorrodex.qrscan.QRGenerating.UrlEnterActivity;
import com.dorrodex.qrscan.QRGenerating.UrlGnrActivity;
import com.dorrodex.qrscan.QRGenerating.VcardEnterActivity;
import com.dorrodex.qrscan.QRGenerating.VcardGnrActivity;
import com.dorrodex.qrscan.QRGenerating.WifiEnterActivity;
import com.dorrodex.qrscan.QRGenerating.WifiGnrActivity;
import com.dorrodex.qrscan.activity.ResultActivity;
import com.dorrodex.qrscan.activity.ScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.qr.result.ContactDetails;
import app.qr.result.ContactFields;
import app.qr.result.EmailResultFragment;
import app.qr.result.GeoResultFragment;
import app.qr.result.MmsResultFragment;
import app.qr.result.ProductResultFragment;
import app.qr.result.VCardFields;
import app.qr.result.WifiResultFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * RobolectricTestRunner provides the Android classes on the JVM, with shadows for toasts, media
 * scans and started activities.
 */
@RunWith(RobolectricTestRunner.class)
public class GenerateTest {
    /**
     * Six '|'-separated inputs for the MeCard form: name, street, city, postal code, phone and
     * email.
     */
    static final String CARD = "Ann|1 Rd|Y|9|5|a@b";

    /** In the list's order: entry screen, its fields and their input, generated screen, payload, result fragment. */
    static final Object[][] KINDS = {
            {MailEnterActivity.class, new int[]{R.id.editMail}, "a@b.c", MailGnrActivity.class,
                    "mailto:a@b.c", EmailResultFragment.class},
            {UrlEnterActivity.class, new int[]{R.id.gnResult}, "x.y", UrlGnrActivity.class,
                    "http://x.y", ProductResultFragment.class},
            {TelEnterActivity.class, new int[]{R.id.editPhone}, "555", TelGnrActivity.class,
                    "tel:555", ProductResultFragment.class},
            {SmsEnterActivity.class, new int[]{R.id.editTel, R.id.editText1}, "555|hi", SmsGnrActivity.class,
                    "SMSTO:555:hi", MmsResultFragment.class},
            {GeoLocationEnterActivity.class, new int[]{R.id.editGeo1, R.id.editGeo2}, "1.5|2.5",
                    GeoLocatioGnrActivity.class, "geo:1.5,2.5", GeoResultFragment.class},
            {MeCardEnterActivity.class, new int[]{R.id.editName, R.id.editStreet, R.id.editCity, R.id.editPostal,
                    R.id.editPhone, R.id.editMail}, CARD, MeCardGnrActivity.class,
                    "MECARD:N:Ann;ADR:1 Rd,Y,9;TEL:5;EMAIL:a@b;;", ContactDetails.class},
            {BizCardEnterActivity.class, new int[]{R.id.editName, R.id.editTilte, R.id.editCompany, R.id.editStreet,
                    R.id.editCity, R.id.editPostal, R.id.editPhone, R.id.editMail}, "Ann|CEO|X|1 Rd|Y|9|5|a@b",
                    BizCardGnrActivity.class, "BIZCARD:N:Ann;T:CEO;C:X;A:1 Rd,Y,9;B:5;E:a@b;;", ContactFields.class},
            {MmsEnterActivity.class, new int[]{R.id.editTel, R.id.editText1}, "555|hi", MmsGnrActivity.class,
                    "MMSTO:555:hi", MmsResultFragment.class},
            {WifiEnterActivity.class, new int[]{R.id.editNetwork, R.id.editPassword}, "home|pw", WifiGnrActivity.class,
                    "WIFI:T:WPA;S:home;P:pw;;", WifiResultFragment.class},
            {VcardEnterActivity.class, new int[]{R.id.editLastname, R.id.editName, R.id.editCompany, R.id.editTilte,
                    R.id.editStreet, R.id.editCity, R.id.editPostal, R.id.editPhone, R.id.editMail},
                    "Doe|Ann|X|CEO|1 Rd|Y|9|5|a@b", VcardGnrActivity.class,
                    "BEGIN:VCARD\nVERSION:3.0\nN:Doe;Ann\nFN:Ann Doe\nORG:X\nTITLE:CEO\nADR:;;1 Rd;Y;;9;\nTEL:5\nEMAIL:a@b\nEND:VCARD",
                    VCardFields.class},
            {MarketEnterActivity.class, new int[]{R.id.editText}, "com.x", MarketGnrActivity.class,
                    "market://details?id=com.x", ProductResultFragment.class},
    };

    /**
     * The unchecked casts turn the Object rows back into activity classes.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void eachKindIsGeneratedStoredAndReadBack() throws Exception {
        // setupActivity takes the generator through create, start and resume, so its list is
        // filled before the count check.
        QrGenerator generator = Robolectric.setupActivity(QrGenerator.class);
        ListView list = generator.findViewById(R.id.list_view);
        // The list needs one row per KINDS entry in the same order, because row i is clicked for
        // entry i.
        assertEquals(KINDS.length, list.getAdapter().getCount());
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        for (int i = 0; i < KINDS.length; i++) {
            Object[] kind = KINDS[i];
            shadowOf(list).performItemClick(i);
            // Draining here means each iteration sees only the intent from this click.
            Intent entry = Codes.started(generator);
            assertEquals(((Class<?>) kind[0]).getName(), entry.getComponent().getClassName());
            // The entry screen is built from the exact intent the list sent.
            Activity enter = Robolectric.buildActivity((Class<Activity>) kind[0], entry).setup().get();
            // split takes a regex, so the pipe is escaped. For example, "555|hi" puts 555 in
            // editTel and hi in editText1. The input count must not exceed the field ids.
            String[] input = ((String) kind[2]).split("\\|");
            for (int f = 0; f < input.length; f++) {
                ((TextView) enter.findViewById(((int[]) kind[1])[f])).setText(input[f]);
            }
            // Index 1 of the spinner is what yields T:WPA in the expected Wi-Fi payload.
            if (enter instanceof WifiEnterActivity) {
                ((Spinner) enter.findViewById(R.id.spinner)).setSelection(1);
            }
            enter.findViewById(R.id.generate).performClick();
            Intent generated = Codes.started(enter);
            assertEquals(((Class<?>) kind[3]).getName(), generated.getComponent().getClassName());

            // The generated screen gets the entry screen's intent, so its "gn" extra is the text
            // the entry listener built.
            Activity shown = Robolectric.buildActivity((Class<Activity>) kind[3], generated).setup().get();
            ImageView code = shown.findViewById(R.id.qrCode);
            // Decoding the shown image checks the whole chain of entry text, "gn" and encoding.
            // For example, inputs 1.5 and 2.5 must come back as geo:1.5,2.5.
            assertEquals(kind[4], Codes.decode(((BitmapDrawable) code.getDrawable()).getBitmap()));
            // The button on the generated screen stores the code; the test expects it to start
            // ScannerActivity and show the stored toast afterwards.
            shown.findViewById(R.id.generate).performClick();
            assertEquals(ScannerActivity.class.getName(), Codes.started(shown).getComponent().getClassName());
            assertEquals("QR code stored in gallery", ShadowToast.getTextOfLatestToast());
            File[] stored = pictures.listFiles();
            // There must be exactly one file. Each iteration deletes its own file at the end, so
            // the folder must start empty for the count to hold.
            assertEquals(1, stored.length);
            assertTrue(stored[0].getName().endsWith(".png"));
            // The saved path must have reached the media scanner, which storeInGallery calls only
            // after a successful write.
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(stored[0].toString()));
            // The PNG on disk must decode to the same payload as the image shown on screen.
            assertEquals(kind[4], Codes.decode(BitmapFactory.decodeFile(stored[0].toString())));
            assertTrue(stored[0].delete());

            Intent scanned = new Intent().putExtra("qrCodeString", (String) kind[4]);
            ResultActivity result = Robolectric.buildActivity(ResultActivity.class, scanned).setup().get();
            assertEquals(kind[5], result.fragment.getClass());
        }
    }

    @Test
    public void storingACodeOfAnEmptyFieldWritesNoFile() {
        MailEnterActivity enter = Robolectric.setupActivity(MailEnterActivity.class);
        // Nothing is typed, so the mail field is empty when generate is clicked.
        enter.findViewById(R.id.generate).performClick();
        Activity shown = Robolectric.buildActivity(MailGnrActivity.class, Codes.started(enter)).setup().get();
        shown.findViewById(R.id.generate).performClick();
        File[] stored = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // listFiles returns null when Pictures was never created, and that counts as no files.
        // storeInGallery returns before mkdirs when it gets a null bitmap.
        assertEquals(0, stored == null ? 0 : stored.length);
    }
}
