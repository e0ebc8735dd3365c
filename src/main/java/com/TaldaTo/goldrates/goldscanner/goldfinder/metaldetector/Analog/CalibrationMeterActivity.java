/*
 * Listens to the default magnetic field sensor while the screen is resumed. For each reading, it
 * computes the field strength from the three axes, shows it truncated on the SpeedView and in a
 * text view, and passes it to MeterAlert.alert with the screen's beep player. onAccuracyChanged
 * turns the sensor's status into a label. onCreate also starts the ads and binds the sound and
 * vibration switches through MeterAlert.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Analog;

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
import com.github.anastr.speedviewlib.SpeedView;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;
import app.ads.loaders.analog.CalibrationAdShowCallback;
import app.ads.loaders.analog.CalibrationNativeAdRenderer;
import app.ads.util.AdViewUtils;

/**
 * Shows the magnetic field magnitude on a gauge and as a number, with the accuracy the sensor
 * reports. It raises a sound, a vibration or a toast when the magnitude lies between 70 and 140.
 */
public class CalibrationMeterActivity extends AppCompatActivity implements SensorEventListener {

    public SensorManager sensorManager;
    public SpeedView speedView;
    public TextView valueText;
    public TextView accuracyText;

    public MediaPlayer beepPlayer;

    public NativeAdLayout nativeAdLayout;
    public NativeAdLoader adHelper;
    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calibration_meter);

        AudienceNetworkAds.initialize(this);
        adHelper = new NativeAdLoader();
        nativeAdLayout = findViewById(R.id.native_ad_container);
        // The shared interstitial is requested here; a later showInterstitial finds it only once
        // this load has completed.
        InterstitialAdManager.getInstance().loadInterstitial(this);

        AdViewUtils.loadNativeAd(this, new CalibrationNativeAdRenderer(this), new CalibrationAdShowCallback(this));

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backicon);

        Window window = getWindow();
        // Clearing the translucent flag and asking the window to draw bar backgrounds is needed
        // for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        speedView = findViewById(R.id.speedView);
        valueText = findViewById(R.id.value);
        accuracyText = findViewById(R.id.accuracy);

        // MediaPlayer.create returns null when it cannot prepare the sound; MeterAlert.alert
        // creates the player again in that case.
        beepPlayer = MediaPlayer.create(this, R.raw.beep);

        MeterAlert.bindSwitches(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Sensor values are in microtesla; for example x = 30, y = 40, z = 0 gives a magnitude of
        // 50.
        double magnitude = Math.sqrt(x * x + y * y + z * z);

        // The gauge and the text show the truncated value, e.g. 50.9 shows "50".
        long speed = (long) magnitude;
        speedView.setSpeedAt(speed);
        valueText.setText(String.valueOf(speed));

        // alert may replace a null player with a new one, so its return value is stored back for
        // the next reading and for release in onDestroy.
        beepPlayer = MeterAlert.alert(this, beepPlayer, magnitude);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        String level;
        if (accuracy == SensorManager.SENSOR_STATUS_ACCURACY_HIGH) {
            level = "High";
        } else if (accuracy == SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM) {
            level = "Medium";
        } else if (accuracy == SensorManager.SENSOR_STATUS_ACCURACY_LOW) {
            level = "Low";
        } else {
            // Every other status value falls into this label, SENSOR_STATUS_UNRELIABLE among them.
            level = "Unreliable";
        }
        accuracyText.setText("Accuracy: " + level);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume and removed on every pause, so readings and alerts stop while
        // the screen is not in front.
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
        // Frees the player's native resources; the sensor listener was already removed in onPause.
        if (beepPlayer != null) beepPlayer.release();
    }
}
