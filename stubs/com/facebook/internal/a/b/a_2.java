package com.facebook.internal.a.b;

/**
 * Stand-in for the Facebook SDK's stored instrumentation report: a is the name of its file.
 */
public class a_2 {
    public final String a;

    public a_2(String a) {
        this.a = a;
    }
}
