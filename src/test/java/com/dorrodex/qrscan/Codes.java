/*
 * Test helpers that turn a generated bitmap back into its text with ZXing, so the tests check the
 * image itself and not the input. They also take the pending started-activity intent from a
 * Robolectric activity and drain the rest.
 */
package com.dorrodex.qrscan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

import static org.robolectric.Shadows.shadowOf;

/** What the tests share: reading a code back from a bitmap, and the next screen an activity opened. */
public final class Codes {

    public static LuminanceSource luminance(Bitmap bitmap) {
        // getPixels with a stride equal to the width packs the rows back to back, which is the
        // layout RGBLuminanceSource reads.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
    }

    public static String decode(Bitmap bitmap) throws Exception {
        // PURE_BARCODE tells the reader the image holds only an unrotated code with no
        // surroundings, which fits a generated 500 by 500 code. Any failure to read throws.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(luminance(bitmap))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText();
    }

    /** The last activity started (by any), or null; the ones before it are dropped. */
    public static Intent started(Activity activity) {
        Intent last = shadowOf(activity).getNextStartedActivity();
        // The empty loop drains the queue, so the next call sees only activities started after
        // this one.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        return last;
    }
}
