/*
 * Stores each loaded interstitial in Start_Activity.interstitialAd and gives it a
 * StartNavigationListener. That listener uses this callback's activity to choose the next screen
 * once the ad is closed.
 */
package app.ads.loaders;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Start_Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class StartAdLoadCallback extends InterstitialAdLoadCallback {

    public final Start_Activity activity;

    public StartAdLoadCallback(Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        this.activity.interstitialAd = ad;
        ad.setFullScreenContentCallback(new StartNavigationListener(this));
    }
}
