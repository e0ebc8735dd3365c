package app.ads2;

import android.content.Intent;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions.GoldMountains_Activity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions.GoldProduction_Activity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions.GoldWherecomefrom_Activity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions.Instructions_Activity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions.TipsAndTrickActivity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Start_Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callback that routes the Instructions screen to its next activity once
 * onAdDismissedFullScreenContent() fires.
 */
public class InstructionsNavigationCallback extends FullScreenContentCallback {
    public final NativeAdLoadHandler host;

    public InstructionsNavigationCallback(NativeAdLoadHandler host) {
        this.host = host;
    }

    /**
     * Nothing happens on onAdShowedFullScreenContent().
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }

    // Opens the screen chosen before the ad was shown.
    @Override
    public void onAdDismissedFullScreenContent() {
        // showFullAd runs before any screen is opened.
        Instructions_Activity.showFullAd(host.activity);
        Instructions_Activity activity = host.activity;
        // pendingTarget 1 to 4 opens TipsAndTrick, GoldMountains, GoldProduction or
        // GoldWherecomefrom, in that order. Any other value opens nothing. Nothing here changes
        // pendingTarget, so at most one check matches, and each launch sets
        // Start_Activity.isAdShown.
        if (activity.pendingTarget == 1) {
            activity.startActivity(new Intent(host.activity, TipsAndTrickActivity.class));
            Start_Activity.isAdShown = true;
        }

        if (activity.pendingTarget == 2) {
            activity.startActivity(new Intent(host.activity, GoldMountains_Activity.class));
            Start_Activity.isAdShown = true;
        }

        if (activity.pendingTarget == 3) {
            activity.startActivity(new Intent(host.activity, GoldProduction_Activity.class));
            Start_Activity.isAdShown = true;
        }

        if (activity.pendingTarget == 4) {
            activity.startActivity(new Intent(host.activity, GoldWherecomefrom_Activity.class));
            Start_Activity.isAdShown = true;
        }
    }
}
