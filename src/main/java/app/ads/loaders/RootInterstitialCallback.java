package app.ads.loaders;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.RootActivity;

import d.d.b.a.a.e0.InterstitialAd;
import d.d.b.a.a.e0.InterstitialAdLoadCallback;

public class RootInterstitialCallback extends InterstitialAdLoadCallback {

    public final RootActivity activity;

    public RootInterstitialCallback(RootActivity activity1) {
        this.activity = activity1;
    }

    /**
     * Keeps the loaded ad on RootActivity and attaches a RootNavigationListener, which navigates
     * by pendingMeter.
     */
    @Override
    public void b(Object obj) {
        InterstitialAd ad = (InterstitialAd) obj;
        this.activity.interstitialAd = ad;
        ad.b(new RootNavigationListener(this));
    }
}
