package app.ads.loaders;

import android.app.Activity;
import android.util.Log;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * An ad callback for when an ad has been dismissed or failed to show.
 */
public class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final MyApplication.AppOpenAdHolder adHolder;
    public final Activity activity;

    public AppOpenAdCallback(AppOpenAdManager manager, MyApplication.AppOpenAdHolder adHolder, Activity activity) {
        this.manager = manager;
        this.adHolder = adHolder;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clears the stored ad and the showing flag before loadAd starts the next load from the
        // same activity.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        manager.loadAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show gets the same reset and reload as onAdDismissedFullScreenContent(); only
        // the error message is logged.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
        manager.loadAd(activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
