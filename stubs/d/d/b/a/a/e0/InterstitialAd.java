// Stand-in for the Google Mobile Ads SDK (not served here): an interstitial ad, loaded and shown on this device.
package d.d.b.a.a.e0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

import d.d.b.a.a.AdRequest;
import d.d.b.a.a.LoadAdError;

public class InterstitialAd {

    public FullScreenContentCallback callback;

    // Loads an interstitial and hands it (or the failure) to the callback on the main looper.
    public static void a(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        boolean fail = AdRequest.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                loadCallback.a(new LoadAdError("No ad: loads fail (AdRequest.failLoads)"));
            } else {
                loadCallback.b(new InterstitialAd());
            }
        });
    }

    public void b(FullScreenContentCallback fullScreenContentCallback) {
        callback = fullScreenContentCallback;
    }

    // Shows the ad: a plain stand-in has no full-screen window; it reports shown, then dismissed.
    public void c(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.c();
            callback.a();
        });
    }
}
