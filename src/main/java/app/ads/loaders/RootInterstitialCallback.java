/*
 * Stores each loaded interstitial in RootActivity.interstitialAd and gives it a
 * RootNavigationListener. That listener reads this callback's activity to decide where to go once
 * the ad is dismissed.
 */
package app.ads.loaders;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.RootActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class RootInterstitialCallback extends InterstitialAdLoadCallback {

    public final RootActivity activity;

    public RootInterstitialCallback(RootActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        this.activity.interstitialAd = ad;
        ad.setFullScreenContentCallback(new RootNavigationListener(this));
    }
}
