/*
 * Logs the path and content URI that the media scanner reports once it has processed a file. The
 * constructor accepts an activity but does not keep it.
 */
package app.qrgen;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.dorrodex.qrscan.QRGenerating.GnrActivity;

public class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanCompletedListener(GnrActivity activity) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // The path and URI are logged as two entries under the same tag.
        Log.i("ExternalStorage", "Scanned " + path + ":");
        Log.i("ExternalStorage", "-> uri=" + uri);
    }
}
