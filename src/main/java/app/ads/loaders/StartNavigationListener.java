/*
 * Handles the dismissal of an interstitial shown from Start_Activity. The listener reaches the
 * activity through the StartAdLoadCallback that built it. It requests the next interstitial
 * through Start_Activity.loadInterstitial and then routes by pendingDestination. Each successful
 * route also sets the static Start_Activity.skipNextAd flag.
 */
package app.ads.loaders;

import android.content.Intent;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Gold_Rates.MainActivity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.RootActivity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Start_Activity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.WallpapersActivity;

import com.google.android.gms.ads.FullScreenContentCallback;

public class StartNavigationListener extends FullScreenContentCallback {

    /**
     * The only link to Start_Activity; both the reload and pendingDestination are read through it.
     */
    public final StartAdLoadCallback parent;

    /**
     * onAdShowedFullScreenContent() is left empty.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }

    public StartNavigationListener(StartAdLoadCallback callback) {
        this.parent = callback;
    }

    /**
     * Starts a new interstitial load first, then opens the screen for pendingDestination: 1
     * RootActivity, 2 MainActivity, 3 WallpapersActivity. Any other value opens nothing and leaves
     * skipNextAd unchanged.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        Start_Activity.loadInterstitial(this.parent.activity);
        // Nothing here changes pendingDestination between the three checks, so at most one of them
        // matches and opens a screen.
        if (this.parent.activity.pendingDestination == 1) {
            Intent intent = new Intent(parent.activity, RootActivity.class);
            this.parent.activity.startActivity(intent);
            Start_Activity.skipNextAd = true;
        }
        if (this.parent.activity.pendingDestination == 2) {
            Intent intent = new Intent(parent.activity, MainActivity.class);
            this.parent.activity.startActivity(intent);
            Start_Activity.skipNextAd = true;
        }
        if (this.parent.activity.pendingDestination == 3) {
            Intent intent = new Intent(parent.activity, WallpapersActivity.class);
            this.parent.activity.startActivity(intent);
            Start_Activity.skipNextAd = true;
        }
    }
}
