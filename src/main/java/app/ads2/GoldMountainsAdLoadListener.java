package app.ads2;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions.GoldMountains_Activity;

import d.d.b.a.a.c_2;
import d.d.b.a.a.m;

/**
 * Reacts to b by requesting another ad into the same container.
 */
public class GoldMountainsAdLoadListener extends c_2 {
    public final GoldMountains_Activity activity;

    public GoldMountainsAdLoadListener(GoldMountains_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void b(m loadAdError) {
        // Each call starts a new load right away. Nothing here delays or limits repeated calls.
        activity.adManager.loadAd(activity, activity.nativeAdContainer);
    }
}
