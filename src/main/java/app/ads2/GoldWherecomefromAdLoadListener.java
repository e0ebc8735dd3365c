package app.ads2;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions.GoldWherecomefrom_Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Reacts to a load failure by requesting another ad into the same container.
 */
public class GoldWherecomefromAdLoadListener extends AdListener {
    public final GoldWherecomefrom_Activity activity;

    public GoldWherecomefromAdLoadListener(GoldWherecomefrom_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Each call starts a new load right away. Nothing here delays or limits repeated calls, so
        // failures can repeat back to back.
        activity.adManager.loadAd(activity, activity.nativeAdContainer);
    }
}
