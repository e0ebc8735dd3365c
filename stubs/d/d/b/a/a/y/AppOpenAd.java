// Stand-in for the Google Mobile Ads SDK (not served here): an app-open ad, loaded on this device.
package d.d.b.a.a.y;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.d.b.a.a.AdRequest;
import d.d.b.a.a.LoadAdError;
import d.d.b.a.h.a.bi;

public abstract class AppOpenAd {

    // Loads an app-open ad (a bi) and hands it (or the failure) to the callback on the main looper.
    public static void load(Context context, String unitId, AdRequest request, int orientation, AppOpenAdLoadCallback loadCallback) {
        boolean fail = AdRequest.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                loadCallback.a(new LoadAdError("No ad: loads fail (AdRequest.failLoads)"));
            } else {
                loadCallback.b(new bi());
            }
        });
    }

    public abstract static class AppOpenAdLoadCallback {

        // The ad failed to load.
        public abstract void a(LoadAdError error);

        // The ad loaded.
        public abstract void b(Object ad);
    }
}
