/*
 * Feeds magnetometer events built by AppState.magnetic(x, y, z) straight into each meter
 * activity's onSensorChanged. It checks the texts, gauge speeds, graph series, progress bar and
 * alert outputs those events produce. The magnitudes shown are sqrt(x²+y²+z²): (30, 40, 0) gives
 * 50 and (3, -4, 12) gives 13. open() gives each screen a magnetometer before it starts, so
 * registration is checked as well. The sound and vibration switches are the static
 * RootActivity.soundEnabled and vibrationEnabled, shared by every screen.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Analog.Analog_Meter_Activity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Analog.CalibrationMeterActivity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Analog.View_Graph_Activity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.digital.DigitalMeterActivity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.digital.Digital_Reading_Act;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.digital.MetalDetectorMagneticActivity;
import com.github.anastr.speedviewlib.ProgressiveGauge;
import com.github.anastr.speedviewlib.SpeedView;
import com.jjoe64.graphview.series.Series;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** The meter screens fed magnetometer readings; the alert rule; the gauges' drawing. */
@RunWith(RobolectricTestRunner.class)
public class MeterScreensTest {

    @Before
    public void setUp() {
        AppState.reset();
    }

    /** Opens the screen on a device with a magnetometer and checks it listens while resumed. */
    private static <T extends Activity & SensorEventListener> T open(Class<T> screen) {
        // The magnetometer is added after create() but before start() and resume(), and the
        // listener check follows resume(), so a screen that registers on resume finds the sensor.
        ActivityController<T> controller = Robolectric.buildActivity(screen).create();
        SensorManager sensors = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        T activity = controller.start().postCreate(null).resume().visible().get();
        // Fails the test unless the activity itself is registered with the SensorManager once
        // resumed.
        assertTrue(shadowOf(sensors).hasListener(activity));
        AppState.idle();
        return activity;
    }

    private static String text(Activity a, int id) {
        // Reads the view's current text; the id must name a TextView in the activity's layout or
        // the cast fails.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void analogMeter() {
        Analog_Meter_Activity a = open(Analog_Meter_Activity.class);
        // (30, 40, 0) has magnitude 50, so both the big value and the needle read 50, and 50 lands
        // in the WEAK band.
        a.onSensorChanged(AppState.magnetic(30, 40, 0));
        assertEquals("50", text(a, R.id.value));
        assertEquals("16.67", text(a, R.id.value_small)); // 50 / 3
        assertEquals("WEAK DETECTED", text(a, R.id.banner_txt));
        assertEquals(50f, a.speedView.speed, 0f);
        Series<?> plotted = a.graph.getSeries().get(0);
        assertEquals(40.0, plotted.getHighestValueY(), 0.0); // y and z plotted

        // each bound checked after a reading of another band; 60 < m <= 70 keeps the last text
        float[] readings = {44, 60, 121, 120, 140, 141, 70, 61, 45};
        String none = a.getString(R.string.no_potential_camera_detected), weak = "WEAK DETECTED",
                potential = "POTENTIAL DETECTED", high = "HIGH POTENTIAL DETECTED", extreme = "EXTREMELY HIGH DETECTED";
        // Pairs either side of each bound pin the bands: 44 is none and 45 weak, 120 potential and
        // 121 high, 140 high and 141 extreme. 60 is still weak. 70 and 61 fall in the kept band,
        // so the preceding extreme stays, and 45 then drops back to weak.
        String[] banners = {none, weak, high, potential, high, extreme, extreme, extreme, weak};
        for (int i = 0; i < readings.length; i++) {
            a.onSensorChanged(AppState.magnetic(readings[i], 0, 0));
            // The message carries the reading, so a failure names the band that broke.
            assertEquals("m=" + readings[i], banners[i], text(a, R.id.banner_txt));
        }

        // A zero magnitude is treated as no sensor: the small line says so, the banner falls back
        // to the none text and the needle returns to 0.
        a.onSensorChanged(AppState.magnetic(0, 0, 0));
        assertEquals("0", text(a, R.id.value));
        assertEquals("Sensor Not Found!", text(a, R.id.value_small));
        assertEquals(none, text(a, R.id.banner_txt));
        assertEquals(0f, a.speedView.speed, 0f);
    }

    @Test
    public void graphMeter() {
        View_Graph_Activity a = open(View_Graph_Activity.class);
        // Magnitudes 50 then 5 each append one point to a single series, so x runs from 0 to 1 and
        // y spans 5 to 50, while the value text shows only the latest reading.
        a.onSensorChanged(AppState.magnetic(30, 40, 0));
        a.onSensorChanged(AppState.magnetic(3, 4, 0));
        assertEquals("5", text(a, R.id.value));
        assertEquals(1, a.graph.getSeries().size());
        assertEquals(1.0, a.dataSeries.getHighestValueX(), 0.0); // points at x = 0 and 1
        assertEquals(50.0, a.dataSeries.getHighestValueY(), 0.0);
        assertEquals(5.0, a.dataSeries.getLowestValueY(), 0.0);
    }

    @Test
    public void calibrationMeter() {
        CalibrationMeterActivity a = open(CalibrationMeterActivity.class);
        // z = 0.9 makes the magnitude sqrt(2500.81), about 50.008, yet the speed must be exactly
        // 50f (delta 0) and the text "50".
        a.onSensorChanged(AppState.magnetic(30, 40, 0.9f));
        assertEquals(50f, a.speedView.speed, 0f);
        assertEquals("50", text(a, R.id.value));
        int[] accuracy = {SensorManager.SENSOR_STATUS_ACCURACY_HIGH, SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM,
                SensorManager.SENSOR_STATUS_ACCURACY_LOW, SensorManager.SENSOR_STATUS_UNRELIABLE};
        String[] shown = {"High", "Medium", "Low", "Unreliable"};
        // onAccuracyChanged is reached with a null sensor, so each status constant must map to its
        // word after "Accuracy: " from the status value alone.
        for (int i = 0; i < accuracy.length; i++) {
            a.onAccuracyChanged(null, accuracy[i]);
            assertEquals("Accuracy: " + shown[i], text(a, R.id.accuracy));
        }
    }

    @Test
    public void digitalMeter() {
        DigitalMeterActivity a = open(DigitalMeterActivity.class);
        a.onSensorChanged(AppState.magnetic(30, 40, 0));
        assertEquals(50f, a.gauge.speed, 0f);
        assertEquals("50", text(a, R.id.value));
    }

    @Test
    public void digitalReading() {
        Digital_Reading_Act a = open(Digital_Reading_Act.class);
        // (3, -4, 12) gives 9 + 16 + 144 = 169, magnitude 13. Each axis and the magnitude show two
        // decimals, with the sign kept.
        a.onSensorChanged(AppState.magnetic(3, -4, 12));
        assertEquals("3.00", text(a, R.id.xTV));
        assertEquals("-4.00", text(a, R.id.yTV));
        assertEquals("12.00", text(a, R.id.zTV));
        assertEquals("13.00", text(a, R.id.magnitudeTV));
    }

    @Test
    public void magneticDetectorBucketsAndAlert() {
        MetalDetectorMagneticActivity a = open(MetalDetectorMagneticActivity.class);
        // Axes show one decimal here. Progress 30 puts 42.5 in the 30-to-50 bucket with the sign
        // dropped.
        a.onSensorChanged(AppState.magnetic(-42.5f, 1.5f, 2));
        assertEquals("-42.5", text(a, R.id.xTV));
        assertEquals("1.5", text(a, R.id.yTV));
        assertEquals("2.0", text(a, R.id.zTV));
        assertEquals(30, a.progressBar.getProgress());

        float[] x = {9.9f, 10, 29.9f, 30, 49.9f, 50, 69.9f, 70, 99.9f, 100, -100};
        // Each bound is probed just below and at it: under 10 gives 0, 10 to under 30 gives 15, 30
        // to under 50 gives 30, 50 to under 70 gives 50, 70 to under 100 gives 75, and 100 or more
        // gives 99. -100 giving 99 shows the sign is ignored.
        int[] progress = {0, 15, 15, 30, 30, 50, 50, 75, 75, 99, 99};
        for (int i = 0; i < x.length; i++) {
            a.onSensorChanged(AppState.magnetic(x[i], 0, 0));
            assertEquals("x=" + x[i], progress[i], a.progressBar.getProgress());
            // the alert (here the beep, sound on) starts at abs(x) >= 50, whatever y and z are
            assertEquals("x=" + x[i], Math.abs(x[i]) >= 50, a.alertPlayer.isPlaying());
            // Pausing the beep means the next iteration's isPlaying reflects only that iteration's
            // reading.
            if (a.alertPlayer.isPlaying()) a.alertPlayer.pause();
        }
    }

    /** Every player the magnetic detector creates is released by the time it is destroyed. */
    @Test
    public void magneticDetectorReleasesItsPlayers() {
        List<MediaPlayer> players = new ArrayList<>();
        // The listener is installed before the activity is built, so players made during onCreate
        // are recorded too.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // setup() then destroy() runs the whole lifecycle once. State.END is the state a
        // MediaPlayer enters after release(), so every recorded player must have been released.
        Robolectric.buildActivity(MetalDetectorMagneticActivity.class).setup().destroy();
        assertEquals(3, players.size());
        for (MediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }

    /** The 70 < m < 140 rule that the five other screens share, through the analog meter. */
    @Test
    public void alertRuleFollowsTheSwitches() {
        Analog_Meter_Activity a = open(Analog_Meter_Activity.class);
        View sound = a.findViewById(R.id.soundSwitch);
        View vibration = a.findViewById(R.id.vibrationSwitch);
        // Magnitudes of exactly 70 and 140 set nothing off, no beep and no vibrator obtained, so
        // both bounds are exclusive.
        a.onSensorChanged(AppState.magnetic(70, 0, 0));
        a.onSensorChanged(AppState.magnetic(0, 140, 0));
        assertFalse(a.beepPlayer.isPlaying());
        assertNull(a.vibrator);

        // Sound off: 70.1, just inside the range, vibrates without a beep and without a toast.
        sound.performClick();
        assertFalse(RootActivity.soundEnabled);
        a.onSensorChanged(AppState.magnetic(0, 0, 70.1f));
        assertFalse(a.beepPlayer.isPlaying());
        assertTrue(shadowOf(a.vibrator).isVibrating());
        assertEquals(0, ShadowToast.shownToastCount());

        vibration.performClick();
        assertFalse(RootActivity.vibrationEnabled);
        // The earlier vibration is cancelled so the check below sees only what 139.9 starts. With
        // both switches off, the alert is a toast instead.
        a.vibrator.cancel();
        a.onSensorChanged(AppState.magnetic(0, 0, 139.9f));
        assertEquals("Alert!, Alert!", ShadowToast.getTextOfLatestToast());
        assertFalse(a.beepPlayer.isPlaying());
        assertFalse(shadowOf(a.vibrator).isVibrating());

        sound.performClick();
        assertTrue(RootActivity.soundEnabled);
        // Sound on again: 100 beeps, and the toast count stays 1, so the toast appears only while
        // both switches are off.
        a.onSensorChanged(AppState.magnetic(100, 0, 0));
        assertTrue(a.beepPlayer.isPlaying());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** The gauges draw their speed (the dial's needle, the bar's fill). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gaugesDrawTheirSpeed() {
        CalibrationMeterActivity calibration = open(CalibrationMeterActivity.class);
        DigitalMeterActivity digital = open(DigitalMeterActivity.class);
        // In NATIVE graphics mode both views get real sizes and draw real pixels, which the width
        // check confirms before any sampling.
        SpeedView dial = calibration.speedView;
        ProgressiveGauge bar = digital.gauge;
        assertTrue(dial.getWidth() > 0 && bar.getWidth() > 0);
        int needle = 0xFFE53935, filled = 0xFFD4AF37, empty = 0xFF5A5A5A;
        float r = dial.radius() * 0.4f; // on the needle, clear of the hub and the tick labels
        int upX = (int) dial.centerX(), upY = (int) (dial.centerY() - r); // speed 50 points up
        // Offsetting by r·0.7071 (cos 45°) in x and y puts the sample down and to the left of the
        // centre, where the needle rests at speed 0.
        int zeroX = (int) (dial.centerX() - r * 0.7071f), zeroY = (int) (dial.centerY() + r * 0.7071f);
        // The samples sit a quarter and three quarters of getWidthPa() past the padding, 2 px
        // above the bottom padding, so at speed 50 the first must be filled and the second empty.
        int left = bar.getPadding() + bar.getWidthPa() / 4, right = left + bar.getWidthPa() / 2;
        int bottom = bar.getHeight() - bar.getPadding() - 2;

        assertEquals(needle, pixel(dial, zeroX, zeroY));
        assertNotEquals(needle, pixel(dial, upX, upY));
        assertEquals(empty, pixel(bar, left, bottom));

        // After a reading of 50, the needle leaves its rest point and points straight up, and the
        // bar's fill reaches the quarter point only.
        calibration.onSensorChanged(AppState.magnetic(50, 0, 0));
        digital.onSensorChanged(AppState.magnetic(50, 0, 0));
        assertEquals(needle, pixel(dial, upX, upY));
        assertNotEquals(needle, pixel(dial, zeroX, zeroY));
        assertEquals(filled, pixel(bar, left, bottom));
        assertEquals(empty, pixel(bar, right, bottom));
    }

    private static int pixel(View view, int x, int y) {
        // Each call renders the whole view into a fresh ARGB bitmap, so a sample taken after a
        // sensor event shows the new speed.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }
}
