/*
 * Application subclass that installs multidex and exposes itself and one shared ad manager through
 * a static field the screens read.
 */
package com.dorrodex.qrscan;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import app.ads.AdManager;

public class App extends Application {
    static public App instance;
    public AdManager adManager;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run before onCreate so that classes in secondary dex files can load.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        adManager = AdManager.create(this, "YOUR_API_KEY");
    }
}
