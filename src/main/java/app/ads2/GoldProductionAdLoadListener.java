package app.ads2;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions.GoldProduction_Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Reacts to a load failure by requesting another ad into the same container.
 */
public class GoldProductionAdLoadListener extends AdListener {
    public final GoldProduction_Activity activity;

    public GoldProductionAdLoadListener(GoldProduction_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Each call starts a new load right away. Nothing here delays or limits repeated calls.
        activity.adManager.loadAd(activity, activity.nativeAdContainer);
    }
}
