package com.facebook;

import d.b.F;

/**
 * Stand-in for the Facebook SDK's graph request, which is not served under the names the code
 * uses: only the callback that com.facebook.internal.a.b.c_2 implements.
 */
public class GraphRequest {

    public interface b_2 {
        void a(F response);
    }
}
