package app.ads.loaders;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.ProgressActivity;

import d.d.b.a.a.e0.InterstitialAd;
import d.d.b.a.a.e0.InterstitialAdLoadCallback;

public class ProgressInterstitialCallback extends InterstitialAdLoadCallback {

    public final ProgressActivity activity;

    public ProgressInterstitialCallback(ProgressActivity act) {
        this.activity = act;
    }

    /**
     * Stores the loaded ad on the activity and attaches a SplashRedirectCallback built from this
     * callback.
     */
    @Override
    public void b(Object obj) {
        InterstitialAd ad = (InterstitialAd) obj;
        this.activity.interstitialAd = ad;
        ad.b(new SplashRedirectCallback(this));
    }
}
