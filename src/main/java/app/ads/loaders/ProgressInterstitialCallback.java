/*
 * When an interstitial finishes loading, stores it in ProgressActivity.interstitialAd and gives it
 * a SplashRedirectCallback, built from this callback, to handle its full-screen events. Load
 * failures fall through to the empty default in the base class.
 */
package app.ads.loaders;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.ProgressActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ProgressInterstitialCallback extends InterstitialAdLoadCallback {

    public final ProgressActivity activity;

    public ProgressInterstitialCallback(ProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        this.activity.interstitialAd = ad;
        ad.setFullScreenContentCallback(new SplashRedirectCallback(this));
    }
}
