/*
 * Reads the magnetometer while the screen is in the foreground, computes the field magnitude for
 * each reading, shows it on a ProgressiveGauge and as text, and passes it to MeterAlert. onResume
 * registers the listener and onPause unregisters it, so readings arrive only between the two.
 * beepPlayer is created in onCreate, replaced by whatever MeterAlert.alert returns, and released
 * in onDestroy.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.digital;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.MeterAlert;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.R;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.github.anastr.speedviewlib.ProgressiveGauge;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;

/**
 * Shows the magnetic field magnitude on a linear gauge and as digits. It raises a sound, a
 * vibration or a toast when the magnitude lies between 70 and 140.
 */
public class DigitalMeterActivity extends AppCompatActivity implements SensorEventListener {

    public SensorManager sensorManager;
    public ProgressiveGauge gauge;
    public TextView valueText;

    /**
     * Owned by this activity. MeterAlert.alert may hand back another player, which replaces this
     * one, and onDestroy releases whichever is current.
     */
    public MediaPlayer beepPlayer;

    public NativeAdLayout nativeAdContainer;
    public NativeAdLoader adHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_meter);

        // This screen has only the Audience Network native ad.
        AudienceNetworkAds.initialize(this);
        adHelper = new NativeAdLoader();
        nativeAdContainer = findViewById(R.id.native_ad_container);
        adHelper.loadAd(this, nativeAdContainer);
        InterstitialAdManager.getInstance().loadInterstitial(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // An empty title, with backicon shown as the up button.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backicon);

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        gauge = findViewById(R.id.progressiveGauge);
        valueText = findViewById(R.id.value);

        // MediaPlayer.create returns null when it cannot prepare the resource, which is why
        // onDestroy checks for null.
        beepPlayer = MediaPlayer.create(this, R.raw.beep);

        // Needs the views of the inflated layout, so it comes after setContentView.
        MeterAlert.bindSwitches(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Euclidean length of the three axes in microtesla, e.g. 30, 40 and 0 give 50.0.
        double magnitude = Math.sqrt(x * x + y * y + z * z);

        // The gauge and the digits show the truncated value, e.g. 50.9 shows "50".
        long speed = (long) magnitude;
        gauge.setSpeedAt(speed);
        valueText.setText(String.valueOf(speed));

        // Reassigned on every reading because alert may return a different player.
        beepPlayer = MeterAlert.alert(this, beepPlayer, magnitude);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause, so the sensor delivers readings only while the screen is visible;
        // SENSOR_DELAY_NORMAL is the slowest standard rate.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (beepPlayer != null) beepPlayer.release();
    }
}
