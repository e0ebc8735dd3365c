/*
 * Reads the magnetometer between onResume and onPause, prints each axis and the magnitude with two
 * decimals, and hands the magnitude to MeterAlert, which may swap beepPlayer. The native ad goes
 * through AdViewUtils.loadNativeAd with DigitalNativeAdRenderer and DigitalAdShowCallback, both
 * given this activity. The interstitial is preloaded through InterstitialAdManager. The player is
 * created in onCreate and released in onDestroy.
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
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;
import app.ads.loaders.digital.DigitalAdShowCallback;
import app.ads.loaders.digital.DigitalNativeAdRenderer;
import app.ads.util.AdViewUtils;

import java.util.Locale;

/**
 * Shows the x, y and z field components and the magnetic field magnitude as numbers. It raises a
 * sound, a vibration or a toast when the magnitude lies between 70 and 140.
 */
public class Digital_Reading_Act extends AppCompatActivity implements SensorEventListener {

    public SensorManager sensorManager;
    public TextView xValueText;
    public TextView yValueText;
    public TextView zValueText;
    public TextView magnitudeText;

    public MediaPlayer beepPlayer;

    /**
     * Container and loader for the Audience Network ad; they are set in onCreate before the native
     * load starts.
     */
    public NativeAdLayout adContainer;
    public NativeAdLoader adController;
    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_reading);

        AudienceNetworkAds.initialize(this);
        // adController and adContainer are filled before the load below, since its listeners
        // receive this activity.
        adController = new NativeAdLoader();
        adContainer = findViewById(R.id.native_ad_container);
        InterstitialAdManager.getInstance().loadInterstitial(this);

        AdViewUtils.loadNativeAd(this, new DigitalNativeAdRenderer(this), new DigitalAdShowCallback(this));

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

        // The manager is only fetched here; the listener is registered in onResume.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        xValueText = findViewById(R.id.xTV);
        yValueText = findViewById(R.id.yTV);
        zValueText = findViewById(R.id.zTV);
        magnitudeText = findViewById(R.id.magnitudeTV);

        // May return null if the resource cannot be prepared, hence the null check in onDestroy.
        beepPlayer = MediaPlayer.create(this, R.raw.beep);

        MeterAlert.bindSwitches(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // E.g. 3, 4 and 12 give 13.0.
        double magnitude = Math.sqrt(x * x + y * y + z * z);

        // Two decimals each, e.g. x=30, y=40, z=0 shows "30.00", "40.00", "0.00" and "50.00".
        xValueText.setText(String.format(Locale.US, "%.2f", x));
        // Locale.US on all four fields keeps a point as the decimal mark whatever the device
        // locale, so 50.00 never shows as 50,00.
        yValueText.setText(String.format(Locale.US, "%.2f", y));
        zValueText.setText(String.format(Locale.US, "%.2f", z));
        magnitudeText.setText(String.format(Locale.US, "%.2f", magnitude));

        // Reassigned on every reading because alert may return a different player.
        beepPlayer = MeterAlert.alert(this, beepPlayer, magnitude);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause, so readings arrive only while the screen is visible.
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
        // beepPlayer is null when create failed, or it is the last player alert returned.
        if (beepPlayer != null) beepPlayer.release();
    }
}
