package app.ads.loaders;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Start_Activity;

import d.d.b.a.a.e0.InterstitialAd;
import d.d.b.a.a.e0.InterstitialAdLoadCallback;

public class StartAdLoadCallback extends InterstitialAdLoadCallback {

    public final Start_Activity activity;

    public StartAdLoadCallback(Start_Activity activity) {
        this.activity = activity;
    }

    /**
     * Stores the ad on Start_Activity and attaches a StartNavigationListener, which navigates by
     * pendingDestination.
     */
    @Override
    public void b(Object interstitial) {
        InterstitialAd ad = (InterstitialAd) interstitial;
        this.activity.interstitialAd = ad;
        ad.b(new StartNavigationListener(this));
    }
}
