package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.digital;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.R;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.RootActivity;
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

    public MediaPlayer beepPlayer;
    public Vibrator vibrator;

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

        beepPlayer = MediaPlayer.create(this, R.raw.beep);

        SwitchCompat soundSwitch = findViewById(R.id.soundSwitch);
        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // RootActivity.interstitialEnabled is the sound flag.
                RootActivity.interstitialEnabled = b;
            }
        });
        if (RootActivity.interstitialEnabled) {
            soundSwitch.setChecked(true);
        }

        SwitchCompat vibrationSwitch = findViewById(R.id.vibrationSwitch);
        vibrationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // RootActivity.nativeAdEnabled is the vibration flag.
                RootActivity.nativeAdEnabled = b;
            }
        });
        if (RootActivity.nativeAdEnabled) {
            vibrationSwitch.setChecked(true);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        double magnitude = Math.sqrt(x * x + y * y + z * z);

        // The gauge and the digits show the truncated value, e.g. 50.9 shows "50".
        long speed = (long) magnitude;
        gauge.l(speed);
        valueText.setText(String.valueOf(speed));

        // Both bounds are exclusive; the toast appears only when both switches are off.
        if (magnitude > 70.0 && magnitude < 140.0) {
            if (RootActivity.interstitialEnabled) {
                if (beepPlayer == null) {
                    beepPlayer = MediaPlayer.create(this, R.raw.beep);
                }
                beepPlayer.start();
            }
            if (RootActivity.nativeAdEnabled) {
                vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(500);
                }
            }
            if (!RootActivity.interstitialEnabled && !RootActivity.nativeAdEnabled) {
                Toast.makeText(this, "Alert!, Alert!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onResume() {
        super.onResume();
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }
}
