package app.ads2;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions.Instructions_Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Reacts to a load failure by requesting another ad into the same container.
 */
public class InstructionsAdLoadListener extends AdListener {
    public final Instructions_Activity activity;

    public InstructionsAdLoadListener(Instructions_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Each call starts a new load right away. Nothing here delays or limits repeated calls.
        activity.adHelper.loadAd(activity, activity.nativeAdContainer);
    }
}
