/*
 * Stores the loaded interstitial on the instructions activity so that screen can show it later,
 * and gives the ad an InstructionsNavigationCallback built from this handler.
 */
package app.ads2;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions.Instructions_Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class NativeAdLoadHandler extends InterstitialAdLoadCallback {
    public final Instructions_Activity activity;

    public NativeAdLoadHandler(Instructions_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // This reference is the one the activity reads; a failed load never sets it.
        activity.interstitialAd = interstitialAd;

        interstitialAd.setFullScreenContentCallback(new InstructionsNavigationCallback(this));
    }
}
