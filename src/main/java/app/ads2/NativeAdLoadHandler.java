package app.ads2;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions.Instructions_Activity;

import d.d.b.a.a.e0.InterstitialAd;
import d.d.b.a.a.e0.InterstitialAdLoadCallback;

/**
 * Stores the loaded ad on the activity, then hands this handler, and so the activity, to the
 * callback.
 */
public class NativeAdLoadHandler extends InterstitialAdLoadCallback {
    public final Instructions_Activity activity;

    public NativeAdLoadHandler(Instructions_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void b(Object loaded) {
        // The cast is unchecked; a loaded object of another type throws ClassCastException.
        InterstitialAd interstitialAd = (InterstitialAd) loaded;
        activity.interstitialAd = interstitialAd;

        interstitialAd.b(new InstructionsNavigationCallback(this));
    }
}
