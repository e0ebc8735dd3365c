package app.ads2;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions.GoldMountains_Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Reacts to a load failure by requesting another ad into the same container.
 */
public class GoldMountainsAdLoadListener extends AdListener {
    public final GoldMountains_Activity activity;

    public GoldMountainsAdLoadListener(GoldMountains_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Each call starts a new load right away. Nothing here delays or limits repeated calls.
        activity.adManager.loadAd(activity, activity.nativeAdContainer);
    }
}
