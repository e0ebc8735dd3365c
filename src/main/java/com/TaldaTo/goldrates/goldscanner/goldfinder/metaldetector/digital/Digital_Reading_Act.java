package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.digital;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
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
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;
import app.ads.loaders.digital.DigitalAdShowCallback;
import app.ads.loaders.digital.DigitalNativeAdRenderer;
import app.ads.util.AdViewUtils;
import d.d.b.a.a.d0.a.a4;
import d.d.b.a.a.d0.a.i3;
import d.d.b.a.a.d0.a.i4;
import d.d.b.a.a.d0.a.j3;
import d.d.b.a.a.d0.a.m0;
import d.d.b.a.a.d0.a.n;
import d.d.b.a.a.d0.a.q2;
import d.d.b.a.a.d0.a.r2;
import d.d.b.a.a.d0.a.v;
import d.d.b.a.a.d0.a.x;
import d.d.b.a.a.e_2;
import d.d.b.a.e.n.m;
import d.d.b.a.h.a.ca0;
import d.d.b.a.h.a.fp;
import d.d.b.a.h.a.fz;
import d.d.b.a.h.a.jq;
import d.d.b.a.h.a.m20;
import d.d.b.a.h.a.r90;
import d.d.b.a.h.a.sn;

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
    public Vibrator vibrator;

    public NativeAdLayout adContainer;
    public NativeAdLoader adController;
    public NativeAd adHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_reading);

        AudienceNetworkAds.initialize(this);
        adController = new NativeAdLoader();
        adContainer = findViewById(R.id.native_ad_container);
        InterstitialAdManager.getInstance().loadInterstitial(this);

        // Build the native ad loader
        String id = getString(R.string.native_ads);
        m.g(this, "context cannot be null");
        m0 builder = (m0) new n(v.f.b, this, id, new fz()).d(this, false);
        try {
            builder.Q0(new m20(new DigitalNativeAdRenderer(this)));
        } catch (RemoteException e) {
            ca0.h("Failed to add google native ad listener", e);
        }
        try {
            builder.b();
        } catch (RemoteException e) {
            j3 errorData = AdViewUtils.logAndCreateResult("Failed to build AdLoader.", e);
            new i3(errorData);
        }
        try {
            builder.G4(new jq(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            ca0.h("Failed to specify native ad options", e);
        }
        try {
            builder.r3(new a4(new DigitalAdShowCallback(this)));
        } catch (RemoteException e) {
            ca0.h("Failed to set AdListener.", e);
        }
        e_2 adLoader;
        try {
            adLoader = new e_2(this, builder.b(), i4.a);
        } catch (RemoteException e) {
            j3 errorData = AdViewUtils.logAndCreateResult("Failed to build AdLoader.", e);
            adLoader = new e_2(this, new i3(errorData), i4.a);
        }

        // Build the ad request and load it, on the background executor when the flags allow it
        q2 params = new q2();
        r2 request = AdViewUtils.addAndCreate(params.d, "YOUR_TEST_DEVICE_ID", params);
        sn.c(adLoader.b);
        if ((Boolean) fp.c.e() && (Boolean) x.d.c.a(sn.G8)) {
            AdViewUtils.executeTask(adLoader, request, r90.b);
        } else {
            try {
                adLoader.c.Z3(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException e) {
                ca0.e("Failed to load ad.", e);
            }
        }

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

        xValueText = findViewById(R.id.xTV);
        yValueText = findViewById(R.id.yTV);
        zValueText = findViewById(R.id.zTV);
        magnitudeText = findViewById(R.id.magnitudeTV);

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

        // Two decimals each, e.g. x=30, y=40, z=0 shows "30.00", "40.00", "0.00" and "50.00".
        xValueText.setText(String.format(Locale.US, "%.2f", x));
        yValueText.setText(String.format(Locale.US, "%.2f", y));
        zValueText.setText(String.format(Locale.US, "%.2f", z));
        magnitudeText.setText(String.format(Locale.US, "%.2f", magnitude));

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
