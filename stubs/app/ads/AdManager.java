package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the ad service the app was built against, which is not served anywhere. It shows
 * no ads and calls no network: the screens keep their banner containers empty.
 */
public class AdManager {

    public static AdManager create(Context context, String apiKey) {
        return new AdManager();
    }

    public void loadBanner(Activity activity, ViewGroup container) {
    }

    public void destroy() {
    }
}
