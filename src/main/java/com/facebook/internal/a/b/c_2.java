package com.facebook.internal.a.b;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import com.facebook.internal.instrument.InstrumentData;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Callback for a GraphRequest that clears validReports once the response reports success.
 */
public final class c_2 implements GraphRequest.Callback {
    public final ArrayList validReports;

    public c_2(ArrayList arrayList) {
        this.validReports = arrayList;
    }

    // On a successful response without error, clears each listed report.
    @Override
    public void onCompleted(GraphResponse response) {
        try {
            // A missing or non-boolean "success" key throws JSONException, which is swallowed, so
            // no item is handed on.
            if (response.getError() == null && response.getJSONObject().getBoolean("success")) {
                // Every element must be an InstrumentData; any other type throws ClassCastException, which is
                // not caught here.
                for (int i = 0; this.validReports.size() > i; i++) {
                    ((InstrumentData) this.validReports.get(i)).clear();
                }
            }
        } catch (JSONException unused) {
        }
    }
}
