/*
 * Handles the dismissal of an interstitial shown from RootActivity. The listener holds the
 * RootInterstitialCallback that built it and reaches the activity only through that callback. On
 * dismissal it asks RootActivity.loadInterstitial for the next ad before navigating. The mapping
 * is 1 Analog_Meter_Activity, 2 View_Graph_Activity, 3 CalibrationMeterActivity, 4
 * DigitalMeterActivity, 5 Digital_Reading_Act and 6 MetalDetectorMagneticActivity.
 */
package app.ads.loaders;

import android.content.Intent;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Analog.Analog_Meter_Activity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Analog.CalibrationMeterActivity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Analog.View_Graph_Activity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.RootActivity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Start_Activity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.digital.DigitalMeterActivity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.digital.Digital_Reading_Act;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.digital.MetalDetectorMagneticActivity;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Opens the meter screen chosen by RootActivity.pendingMeter when onAdDismissedFullScreenContent()
 * is called, and sets Start_Activity.skipNextAd.
 */
public class RootNavigationListener extends FullScreenContentCallback {

    /**
     * The only path to the activity; both the reload and the pendingMeter checks go through it.
     */
    public final RootInterstitialCallback parent;

    /**
     * onAdShowedFullScreenContent() does nothing here.
     */
    @Override
    public void onAdShowedFullScreenContent() {
    }

    public RootNavigationListener(RootInterstitialCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The reload runs on every dismissal, even when pendingMeter matches no screen.
        RootActivity.loadInterstitial(this.parent.activity);
        // Values 1 to 6 each open one screen, and only one can match. Any other value opens
        // nothing and leaves skipNextAd unchanged.
        if (this.parent.activity.pendingMeter == 1) {
            Intent intent = new Intent(parent.activity, Analog_Meter_Activity.class);
            this.parent.activity.startActivity(intent);
            // skipNextAd is a static field of Start_Activity, so setting it here changes a value
            // shared by every reader, not state of this activity.
            Start_Activity.skipNextAd = true;
        }
        if (this.parent.activity.pendingMeter == 2) {
            Intent intent = new Intent(parent.activity, View_Graph_Activity.class);
            this.parent.activity.startActivity(intent);
            Start_Activity.skipNextAd = true;
        }
        if (this.parent.activity.pendingMeter == 3) {
            Intent intent = new Intent(parent.activity, CalibrationMeterActivity.class);
            this.parent.activity.startActivity(intent);
            Start_Activity.skipNextAd = true;
        }
        if (this.parent.activity.pendingMeter == 4) {
            Intent intent = new Intent(parent.activity, DigitalMeterActivity.class);
            this.parent.activity.startActivity(intent);
            Start_Activity.skipNextAd = true;
        }

        if (this.parent.activity.pendingMeter == 5) {
            Intent intent = new Intent(this.parent.activity, Digital_Reading_Act.class);
            this.parent.activity.startActivity(intent);
            Start_Activity.skipNextAd = true;
        }

        if (this.parent.activity.pendingMeter == 6) {
            Intent intent = new Intent(parent.activity, MetalDetectorMagneticActivity.class);
            this.parent.activity.startActivity(intent);
            Start_Activity.skipNextAd = true;
        }
    }
}
