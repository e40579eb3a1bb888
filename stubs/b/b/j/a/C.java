package b.b.j.a;

import java.io.File;

/**
 * Stand-in for the Facebook SDK's report store. Reports are files in the temporary folder, which
 * on Android is the app's cache folder; h removes the one with the given name.
 */
public final class C {

    public static boolean h(String name) {
        return new File(System.getProperty("java.io.tmpdir"), name).delete();
    }
}
