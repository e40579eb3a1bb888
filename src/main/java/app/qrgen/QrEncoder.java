/*
 * Turns user input into a barcode payload and draws it as a bitmap. The constructor picks the
 * barcode format, builds the content string from the data (or, for contacts, from Bundle fields)
 * according to the type string, and sets valid. toBitmap must be called after construction, and it
 * draws nothing unless valid is true. escape and trimToNull are static helpers used while building
 * payloads. All state lives in the public fields the constructor sets.
 */
package app.qrgen;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;

public class QrEncoder {
    /**
     * Width and height in pixels requested from the writer; the constructor overwrites this
     * default with its dimension argument.
     */
    public int size = Integer.MIN_VALUE;
    /**
     * Encoded payload; stays null when input is blank or the type string matches no branch.
     */
    public String content = null;
    public BarcodeFormat format = null;
    /**
     * True only when content is non-null and non-empty; toBitmap checks it before encoding.
     */
    public boolean valid;

    /**
     * For any format other than QR the raw data is used and type is ignored; otherwise type
     * selects a prefix, and type must be non-null because equals is called on it.
     */
    public QrEncoder(String data, Bundle bundle, String type, String formatName, int dimension) {
        this.valid = false;
        this.size = dimension;
        this.format = null;
        // valueOf throws for names that are not enum constants; the catch leaves format null so
        // the QR branch below takes over.
        if (formatName != null) {
            try {
                this.format = BarcodeFormat.valueOf(formatName);
            } catch (IllegalArgumentException e) {
                // unknown format name: fall back to QR code below
            }
        }
        // For example, formatName "CODE_128" with data "123" stores "123" unchanged, while a null
        // or unknown formatName falls through to QR handling.
        if (this.format != null && this.format != BarcodeFormat.QR_CODE) {
            if (data != null && data.length() > 0) {
                this.content = data;
            }
        } else {
            this.format = BarcodeFormat.QR_CODE;
            // TEXT_TYPE keeps data untrimmed, unlike the other branches, so leading and trailing
            // spaces are encoded as typed.
            if (type.equals("TEXT_TYPE")) {
                if (data != null && data.length() > 0) {
                    this.content = data;
                }
            } else if (type.equals("EMAIL_TYPE")) {
                String value = trimToNull(data);
                if (value != null) {
                    this.content = "mailto:" + value;
                }
            } else if (type.equals("URL_TYPE")) {
                String value = trimToNull(data);
                if (value != null) {
                    if (!value.startsWith("http://") && !value.startsWith("https://")) {
                        this.content = "http://" + value;
                    } else {
                        this.content = value;
                    }
                }
            } else if (type.equals("PHONE_TYPE")) {
                String value = trimToNull(data);
                if (value != null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("tel:");
                    builder.append(value);
                    this.content = builder.toString();
                    PhoneNumberUtils.formatNumber(value);
                }
            } else if (type.equals("WIFI_TYPE")) {
                String value = trimToNull(data);
                if (value != null) {
                    this.content = "WIFI:T:" + value;
                }
            } else if (type.equals("MeCard_TYPE")) {
                String value = trimToNull(data);
                if (value != null) {
                    this.content = "MECARD:N:" + value;
                }
            } else if (type.equals("BizCard_TYPE")) {
                String value = trimToNull(data);
                if (value != null) {
                    this.content = "BIZCARD:N:" + value;
                }
            } else if (type.equals("Market_TYPE")) {
                String value = trimToNull(data);
                if (value != null) {
                    this.content = "market://details?id=" + value;
                }
            } else if (type.equals("VCard_TYPE")) {
                String value = trimToNull(data);
                if (value != null) {
                    this.content = "BEGIN:VCARD\nVERSION:3.0\n" + value;
                }
            } else if (type.equals("SMS_TYPE")) {
                String value = trimToNull(data);
                if (value != null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("SMSTO:");
                    builder.append(value);
                    this.content = builder.toString();
                    PhoneNumberUtils.formatNumber(value);
                }
            } else if (type.equals("MMS_TYPE")) {
                String value = trimToNull(data);
                if (value != null) {
                    this.content = "MMSTO:" + value;
                }
            } else if (type.equals("CONTACT_TYPE")) {
                // Contact data comes from the bundle, not from data; a null bundle leaves content
                // null and valid false.
                if (bundle != null) {
                    // MECARD payload plus a human-readable summary of the same fields
                    StringBuilder mecard = new StringBuilder(100);
                    StringBuilder display = new StringBuilder(100);
                    mecard.append("MECARD:");
                    String name = trimToNull(bundle.getString("name"));
                    if (name != null) {
                        mecard.append("N:");
                        mecard.append(escape(name));
                        mecard.append(';');
                        display.append(name);
                    }
                    String postal = trimToNull(bundle.getString("postal"));
                    if (postal != null) {
                        mecard.append("ADR:");
                        mecard.append(escape(postal));
                        mecard.append(';');
                        display.append('\n');
                        display.append(postal);
                    }
                    // The set collapses identical trimmed numbers found under different keys.
                    // Iteration order does not follow phoneKeys order.
                    Collection<String> phones = new HashSet<>(ContactFieldKeys.phoneKeys.length);
                    for (int index = 0; index < ContactFieldKeys.phoneKeys.length; index++) {
                        String phone = trimToNull(bundle.getString(ContactFieldKeys.phoneKeys[index]));
                        if (phone != null) {
                            phones.add(phone);
                        }
                    }
                    for (String phone : phones) {
                        mecard.append("TEL:");
                        mecard.append(escape(phone));
                        mecard.append(';');
                        display.append('\n');
                        display.append(PhoneNumberUtils.formatNumber(phone));
                    }
                    // Same de-duplication as phones: identical trimmed addresses become one EMAIL
                    // entry, in set iteration order.
                    Collection<String> emails = new HashSet<>(ContactFieldKeys.emailKeys.length);
                    for (int index = 0; index < ContactFieldKeys.emailKeys.length; index++) {
                        String email = trimToNull(bundle.getString(ContactFieldKeys.emailKeys[index]));
                        if (email != null) {
                            emails.add(email);
                        }
                    }
                    for (String email : emails) {
                        mecard.append("EMAIL:");
                        mecard.append(escape(email));
                        mecard.append(';');
                        display.append('\n');
                        display.append(email);
                    }
                    String url = trimToNull(bundle.getString("URL_KEY"));
                    if (url != null) {
                        mecard.append("URL:");
                        // Unlike the other fields, the URL is appended without escape, so a ':' in
                        // it stays unescaped.
                        mecard.append(url);
                        mecard.append(';');
                        display.append('\n');
                        display.append(url);
                    }
                    String note = trimToNull(bundle.getString("NOTE_KEY"));
                    if (note != null) {
                        mecard.append("NOTE:");
                        mecard.append(escape(note));
                        mecard.append(';');
                        display.append('\n');
                        display.append(note);
                    }
                    // display gets text only when at least one field was found, so an empty bundle
                    // yields null content rather than a bare header. A found field adds a final
                    // ';', so a single phone 123 gives MECARD:TEL:123;;.
                    if (display.length() <= 0) {
                        this.content = null;
                    } else {
                        this.content = mecard.append(';').toString();
                        display.toString();
                    }
                }
            } else if (type.equals("LOCATION_TYPE")) {
                String value = trimToNull(data);
                if (value != null) {
                    this.content = "geo:" + value;
                }
            }
        }
        // A non-QR format with empty data, a blank value or an unmatched type all leave content
        // null here, so valid is false.
        this.valid = this.content != null && this.content.length() > 0;
    }

    // Escapes the MECARD separators ':' and ';' with a backslash
    public static String escape(String str) {
        if (str != null && (str.indexOf(':') >= 0 || str.indexOf(';') >= 0)) {
            int length = str.length();
            StringBuilder stringBuilder = new StringBuilder(length);
            int i = 0;
            while (i < length) {
                char charAt = str.charAt(i);
                if (charAt == ':' || charAt == ';') {
                    stringBuilder.append('\\');
                }
                stringBuilder.append(charAt);
                i++;
            }
            str = stringBuilder.toString();
        }
        return str;
    }

    /**
     * Null, empty and whitespace-only input all map to null, so callers need only one null check;
     * " 42 " becomes "42".
     */
    public static String trimToNull(String str) {
        if (str == null) {
            str = null;
        } else {
            str = str.trim();
            if (str.length() == 0) {
                str = null;
            }
        }
        return str;
    }

    /**
     * Returns null when valid is false; WriterException from the writer propagates to the caller.
     */
    public Bitmap toBitmap() throws WriterException {
        Bitmap bitmap = null;
        if (this.valid) {
            Map<EncodeHintType, Object> map;
            CharSequence charSequence = this.content;
            String encoding = null;
            // UTF-8 is only needed for characters outside ISO-8859-1
            for (int index = 0; index < charSequence.length(); index++) {
                if (charSequence.charAt(index) > '\u00ff') {
                    encoding = "UTF-8";
                    break;
                }
            }
            // With no such char the hints map is null, so the writer uses its own defaults.
            if (encoding != null) {
                map = new EnumMap<>(EncodeHintType.class);
                map.put(EncodeHintType.CHARACTER_SET, encoding);
            } else {
                map = null;
            }
            MultiFormatWriter writer = new MultiFormatWriter();
            String text = this.content;
            BarcodeFormat barcodeFormat = this.format;
            int dimension = this.size;
            // Width and height are both requested as size, so the request is for a square image.
            BitMatrix matrix = writer.encode(text, barcodeFormat, dimension, dimension, map);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            // Pixels are stored row by row: in a matrix 3 wide, module (x=1, y=2) lands at index
            // 2*3+1 = 7.
            int[] pixels = new int[(width * height)];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    // A set module is drawn black and an unset one white, giving a fully opaque
                    // image.
                    pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Stride equals width, which matches the row-by-row layout built above.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        }
        return bitmap;
    }
}
