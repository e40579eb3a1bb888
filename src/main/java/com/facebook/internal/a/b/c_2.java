package com.facebook.internal.a.b;

import b.b.j.a.C;

import com.facebook.GraphRequest;

import d.b.F;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Callback for a GraphRequest that acts on the items in a once the response reports success.
 */
public final class c_2 implements GraphRequest.b_2 {
    public final ArrayList a;

    public c_2(ArrayList arrayList) {
        this.a = arrayList;
    }

    // On a successful response without error, hands each listed item on to C.h.
    @Override
    public void a(F response) {
        try {
            // A missing or non-boolean "success" key throws JSONException, which is swallowed, so
            // no item is handed on.
            if (response.d_4 == null && response.c.getBoolean("success")) {
                // Every element must be an a_2; any other type throws ClassCastException, which is
                // not caught here.
                for (int i = 0; this.a.size() > i; i++) {
                    C.h(((a_2) this.a.get(i)).a);
                }
            }
        } catch (JSONException unused) {
        }
    }
}
