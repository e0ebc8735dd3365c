// Stand-in for the Google Mobile Ads SDK (not served here): an app-open ad, loaded on this device.
package com.google.android.gms.ads.appopen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.LoadedAppOpenAd;

public abstract class AppOpenAd {

    // Loads an app-open ad (a LoadedAppOpenAd) and hands it (or the failure) to the callback on the main looper.
    public static void load(Context context, String unitId, AdRequest request, int orientation, AppOpenAdLoadCallback loadCallback) {
        // The context, unit id, request and orientation are ignored; the real SDK requests an ad
        // for the unit id.
        boolean fail = AdRequest.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                loadCallback.onAdFailedToLoad(new LoadAdError("No ad: loads fail (AdRequest.failLoads)"));
            } else {
                loadCallback.onAdLoaded(new LoadedAppOpenAd());
            }
        });
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
