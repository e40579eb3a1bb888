/*
 * Checks that a saved crash report file is deleted only by an error-free response whose success
 * field is boolean true. One report is saved, reloaded from its file and handed to the callback in
 * a one-item list, and the number of report files is checked after each response.
 */
package com.facebook;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.a.b.c_2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** In package com.facebook, as GraphResponse's constructors are package-private. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    @Test
    public void reportsAreClearedOnlyForAnErrorFreeSuccess() throws Exception {
        FacebookSdk.setApplicationId("0");
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        new InstrumentData(new RuntimeException("crash"), InstrumentData.Type.CrashReport).save();
        // The report is rebuilt from the file just saved, so it refers to the same file on disk
        // that the assertions count.
        InstrumentData report = new InstrumentData(InstrumentUtility.listCrashReportFiles()[0]);
        c_2 callback = new c_2(new ArrayList<>(Arrays.asList(report)));
        // None of these bodies holds a boolean true success, so the file count must stay at 1
        // after each one.
        for (String body : new String[]{"{}", "{\"success\": false}", "{\"success\": \"yes\"}"}) {
            callback.onCompleted(new GraphResponse(null, null, body, new JSONObject(body)));
            assertEquals(body, 1, InstrumentUtility.listCrashReportFiles().length);
        }
        JSONObject success = new JSONObject("{\"success\": true}");
        FacebookRequestError error = new FacebookRequestError(500, "error", "failed");
        // A true success still leaves the file when the response also carries a request error.
        callback.onCompleted(new GraphResponse(null, null, "", success, null, error));
        assertEquals(1, InstrumentUtility.listCrashReportFiles().length);
        callback.onCompleted(new GraphResponse(null, null, "", success));
        assertEquals(0, InstrumentUtility.listCrashReportFiles().length);
    }
}
