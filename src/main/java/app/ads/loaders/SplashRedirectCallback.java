package app.ads.loaders;

import android.content.Intent;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.ProgressActivity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Start_Activity;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callback bound to a ProgressInterstitialCallback; only onAdDismissedFullScreenContent() does
 * anything, onAdShowedFullScreenContent() is empty.
 */
public class SplashRedirectCallback extends FullScreenContentCallback {
    public final ProgressInterstitialCallback host;

    public SplashRedirectCallback(ProgressInterstitialCallback host) {
        this.host = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Once the ad is dismissed, move on to the start screen.
        ProgressActivity.loadInterstitial(host.activity);
        // finish() after startActivity removes this screen from the back stack, so Back does not
        // return here.
        Intent intent = new Intent(host.activity, Start_Activity.class);
        host.activity.startActivity(intent);
        host.activity.finish();
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
