/*
 * Keeps one app-open ad in appOpenAd and shows it on request. loadAd starts an SDK load unless a
 * load is already running or the cached ad is still fresh, and its callback stores the ad, clears
 * isLoading and records loadTime. showAdIfAvailable takes one of three paths: it logs and returns
 * while an ad is showing, it calls loadAd when nothing usable is cached, or it attaches an
 * AppOpenAdCallback and shows the cached ad. isShowingAd is static, so every manager instance
 * shares it.
 */
package app.ads.loaders;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.text.format.DateUtils;
import android.util.Log;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.MyApplication;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.R;

import app.ads.util.AdViewUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.LoadedAppOpenAd;

import java.util.Date;

public class AppOpenAdManager {

    /**
     * Set before AppOpenAd.load and cleared in both the success and the failure callback, so only
     * one request can be in flight at a time.
     */
    public boolean isLoading = false;
    public static boolean isShowingAd = false;

    public AppOpenAd appOpenAd = null;
    public long loadTime = 0;

    public final boolean isAdAvailable() {
        // Freshness is a four-hour window from loadTime. An ad loaded at t=0 counts until
        // 14,399,999 ms and is stale from 4 × 3,600,000 = 14,400,000 ms on.
        return appOpenAd != null && (new Date().getTime() - loadTime < 4 * DateUtils.HOUR_IN_MILLIS);
    }

    public final void loadAd(Context ctx) {
        // Returning early stops a second request while one is pending and keeps a still-fresh ad
        // from being replaced.
        if (isLoading || isAdAvailable()) return;
        isLoading = true;

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        AppOpenAd.load(ctx, ctx.getResources().getString(R.string.admob_openAd_id),
                adRequest, 1, new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdFailedToLoad(LoadAdError e) {
                        isLoading = false;
                        Log.d("AppOpenAdManager",
                                AdViewUtils.newBuilderWith("onAdFailedToLoad: ").append(e.getMessage()).toString());
                    }

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoading = false;
                        loadTime = (new Date()).getTime();
                        Log.d("AppOpenAdManager", "onAdLoaded.");
                    }
                });
    }

    public void showAdIfAvailable(Activity activity) {

        MyApplication.AppOpenAdHolder adHolder = new MyApplication.AppOpenAdHolder() {
        };

        if (AppOpenAdManager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            loadAd(activity);
        } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            AppOpenAdCallback callback = new AppOpenAdCallback(this, adHolder, activity);
            ((LoadedAppOpenAd) this.appOpenAd).callbackHolder.callback = callback;
            AppOpenAdManager.isShowingAd = true;
            // shows the ad through the SDK's remote ad service
            LoadedAppOpenAd shownAd = (LoadedAppOpenAd) this.appOpenAd;
            try {
                shownAd.shower.show(new ObjectWrapper<>(activity), shownAd.callbackHolder);
            } catch (RemoteException e) {
                AdLog.error("#007 Could not call remote method.", e);
                // Clearing the flag after a failed remote call lets the next showAdIfAvailable
                // call try again instead of logging that an ad is already showing.
                AppOpenAdManager.isShowingAd = false;
            }
        }
    }
}
