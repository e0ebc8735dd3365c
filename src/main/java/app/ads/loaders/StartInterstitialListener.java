/*
 * Handles an ad load failure on Start_Activity by starting a small native ad load through
 * smallNativeAdHelper into smallNativeAdContainer. It touches only that small slot and never the
 * main native container.
 */
package app.ads.loaders;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Start_Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class StartInterstitialListener extends AdListener {

    public final Start_Activity activity;

    public StartInterstitialListener(Start_Activity activity) {
        this.activity = activity;
    }

    /**
     * On a load failure, passes Start_Activity and its smallNativeAdContainer to
     * smallNativeAdHelper.loadAd.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError err) {
        this.activity.smallNativeAdHelper.loadAd(this.activity, this.activity.smallNativeAdContainer);
    }
}
