/*
 * Test helpers shared by the Robolectric tests. reset returns every static the app and the ad
 * libraries keep to the values of a fresh process, idle drains the main looper, and magnetic
 * builds a magnetometer event. Tests call reset in setUp before they build any activity.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.os.Looper;

import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import app.ads.InterstitialAdManager;
import app.ads.loaders.AppOpenAdManager;

/**
 * Test helper: the app keeps its switches and ad state in statics, which outlive one test in the
 * shared JVM, so each test starts from the values a fresh process has.
 */
public final class AppState {

    public static void reset() {
        // Both flags start off; a test turns one on to drive the fallback path.
        com.google.android.gms.ads.AdRequest.failLoads = false;
        com.facebook.ads.AudienceNetworkAds.failLoads = false;
        InterstitialAdManager.instance = null;
        InterstitialAdManager.adsEnabled = true;
        AppOpenAdManager.isShowingAd = false;
        // Both alternation flags start false, so the first tile tap in a test takes the ad path.
        Start_Activity.skipNextAd = false;
        Start_Activity.isAdShown = false;
        RootActivity.soundEnabled = true;
        RootActivity.vibrationEnabled = true;
        // The host's media: Robolectric's MediaPlayer plays a resource only once it knows it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    /** Runs what is due on the main looper: ad deliveries, shown/dismissed reports, posts. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A magnetometer reading of x, y, z microtesla. */
    public static SensorEvent magnetic(float x, float y, float z) {
        // The meters read only values, so the timestamp does not matter.
        return SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD))
                .setValues(new float[]{x, y, z})
                .setTimestamp(1)
                .build();
    }
}
