/*
 * Exercises QrEncoder, which turns typed input into a barcode payload and a bitmap. A null format
 * means QR_CODE, and the type picks a prefix or wrapper. Content is null and valid is false
 * whenever the input gives nothing to encode. Formats other than QR take the data as it is, and
 * bitmaps are read back with Codes.decode to show the text survives encoding.
 */
package com.dorrodex.qrscan;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.qrgen.QrEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QrEncoderTest {

    static String qr(String type, String data) {
        // With a null bundle and a null format, only the type and the data steer the payload.
        QrEncoder encoder = new QrEncoder(data, null, type, null, 200);
        assertEquals(BarcodeFormat.QR_CODE, encoder.format);
        // valid must always agree with whether content was built.
        assertEquals(encoder.content != null, encoder.valid);
        return encoder.content;
    }

    @Test
    public void eachTypeBuildsItsPayloadFromTrimmedInput() {
        // Text keeps its spaces, while the other types trim first, as the email case shows.
        assertEquals(" hi ", qr("TEXT_TYPE", " hi "));
        assertEquals("mailto:a@b", qr("EMAIL_TYPE", " a@b "));
        assertEquals("http://x.y", qr("URL_TYPE", "x.y"));
        assertEquals("https://x.y", qr("URL_TYPE", "https://x.y"));
        assertEquals("tel:555", qr("PHONE_TYPE", "555"));
        assertEquals("SMSTO:555:hi", qr("SMS_TYPE", "555:hi"));
        assertEquals("MMSTO:555:hi", qr("MMS_TYPE", "555:hi"));
        assertEquals("WIFI:T:WPA;S:h;;", qr("WIFI_TYPE", "WPA;S:h;;"));
        assertEquals("MECARD:N:Ann;;", qr("MeCard_TYPE", "Ann;;"));
        assertEquals("BIZCARD:N:Ann;;", qr("BizCard_TYPE", "Ann;;"));
        assertEquals("market://details?id=com.x", qr("Market_TYPE", "com.x"));
        assertEquals("BEGIN:VCARD\nVERSION:3.0\nEND:VCARD", qr("VCard_TYPE", "END:VCARD"));
        assertEquals("geo:1,2", qr("LOCATION_TYPE", "1,2"));
        // Blank or empty data and an unknown type all yield null content.
        assertNull(qr("EMAIL_TYPE", "   "));
        assertNull(qr("TEXT_TYPE", ""));
        assertNull(qr("OTHER_TYPE", "x"));
    }

    @Test
    public void contactBundleBecomesAnEscapedMecard() {
        Bundle contact = new Bundle();
        contact.putString("name", " Doe; Ann ");
        contact.putString("phone", "5");
        contact.putString("secondary_phone", " 5 ");
        contact.putString("email", "a@b");
        contact.putString("NOTE_KEY", "x:y");
        // The name is trimmed and its ; escaped. The secondary phone trims to 5 and, being equal
        // to the first, is left out. The note's : is escaped, and the data argument is ignored for
        // contacts.
        assertEquals("MECARD:N:Doe\\; Ann;TEL:5;EMAIL:a@b;NOTE:x\\:y;;", new QrEncoder("ignored", contact, "CONTACT_TYPE", "QR_CODE", 200).content);
        assertFalse(new QrEncoder("x", new Bundle(), "CONTACT_TYPE", "QR_CODE", 200).valid);
        assertFalse(new QrEncoder("x", null, "CONTACT_TYPE", "QR_CODE", 200).valid);
    }

    @Test
    public void otherFormatsTakeTheDataAsItIsAndUnknownOnesFallBackToQr() throws Exception {
        QrEncoder code128 = new QrEncoder(" 12 ", null, null, "CODE_128", 300);
        assertEquals(BarcodeFormat.CODE_128, code128.format);
        assertEquals(" 12 ", code128.content);
        assertFalse(new QrEncoder("", null, null, "CODE_128", 300).valid);
        // An unknown format falls back to QR, so the email type still applies.
        assertEquals("mailto:a@b", new QrEncoder("a@b", null, "EMAIL_TYPE", "NO_SUCH_FORMAT", 300).content);
    }

    @Test
    public void bitmapsCarryTheirTextAndGrowToFit() throws Exception {
        Bitmap wide = new QrEncoder("日本 é", null, "TEXT_TYPE", "QR_CODE", 10).toBitmap();
        assertEquals("日本 é", Codes.decode(wide));
        // A requested size of 10 px is too small for the code, so the bitmap comes out wider.
        assertTrue(wide.getWidth() > 10);
        assertEquals("é", Codes.decode(new QrEncoder("é", null, "TEXT_TYPE", "QR_CODE", 100).toBitmap()));
        // Blank URL data builds no content, and so no bitmap either.
        assertNull(new QrEncoder(" ", null, "URL_TYPE", "QR_CODE", 100).toBitmap());
    }

    @Test
    public void escapeAndTrimToNull() {
        assertEquals("a\\:b\\;c", QrEncoder.escape("a:b;c"));
        assertEquals("abc", QrEncoder.escape("abc"));
        assertNull(QrEncoder.escape(null));
        assertEquals("x", QrEncoder.trimToNull(" x "));
        assertNull(QrEncoder.trimToNull(" "));
        assertNull(QrEncoder.trimToNull(null));
    }
}
