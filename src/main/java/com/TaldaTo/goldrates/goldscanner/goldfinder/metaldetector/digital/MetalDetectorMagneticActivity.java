/*
 * Shows live magnetometer readings, turns the absolute x reading into a coarse meter level, and
 * raises a sound, vibration or toast alert when that reading reaches 50. onCreate builds the
 * screen, requests an interstitial and a native ad, prepares the beep player, and wires two
 * switches to the static sound and vibration toggles held in RootActivity. Sensor events reach
 * onSensorChanged only while the listener is registered, which happens in onResume and is undone
 * in onStop. Those toggles are read on every event, so flipping a switch takes effect on the next
 * reading without re-registering.
 */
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
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.R;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.RootActivity;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;
import app.ads.loaders.digital.MagneticAdShowCallback;
import app.ads.loaders.digital.MagneticNativeAdRenderer;
import app.ads.util.AdViewUtils;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.internal.client.AdClient;
import com.google.android.gms.ads.internal.client.AdClientHolder;
import com.google.android.gms.ads.internal.client.AdListenerWrapper;
import com.google.android.gms.ads.internal.client.AdLoaderBuildError;
import com.google.android.gms.ads.internal.client.AdLoaderBuilderClient;
import com.google.android.gms.ads.internal.client.AdLoaderBuilderCreator;
import com.google.android.gms.ads.internal.client.AdRequestConverter;
import com.google.android.gms.ads.internal.client.AdRequestData;
import com.google.android.gms.ads.internal.client.AdRequestDataBuilder;
import com.google.android.gms.ads.internal.client.FailedAdLoader;
import com.google.android.gms.ads.internal.client.FlagsHolder;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

public class MetalDetectorMagneticActivity extends AppCompatActivity implements SensorEventListener {
    public TextView xValueText;
    public TextView yValueText;
    public TextView zValueText;
    public  SensorManager sensorManager = null;
    public MediaPlayer alertPlayer;
    public ProgressBar progressBar;
    public Vibrator vibrator;
    /**
     * Holds a copy of the most recent event's three axis values, taken inside the synchronized
     * block of onSensorChanged.
     */
    public float[] lastValues = new float[3]; // Latest sensor values
    /**
     * Only the first entry is used, both when the player is built in onCreate and when it is
     * rebuilt in onSensorChanged.
     */
    public int[] beepSounds = {R.raw.beep};
    public NativeAd nativeAd;
    public NativeAdLoader adHelper;
    public NativeAdLayout nativeAdContainer;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activitymetaldetectormagnetic);

        AudienceNetworkAds.initialize(this);
        adHelper = new NativeAdLoader();

        nativeAdContainer = findViewById(R.id.native_ad_container);

        // Declare and load the interstitial ad
        InterstitialAdManager newInstance =InterstitialAdManager.getInstance();
        newInstance.loadInterstitial(this);

        // Build the native ad loader and request an ad
        String nativeAdUnitId = getString(R.string.native_ads);
        Preconditions.checkNotNull(this, "context cannot be null");
        AdClient adClient = AdClientHolder.INSTANCE.client;
        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
        // The builder created here is the one the native listener, options, ad listener and final
        // AdLoader below are all attached to, so those calls must all target this same object.
        AdLoaderBuilderClient adLoaderBuilder = new AdLoaderBuilderCreator(adClient, this, nativeAdUnitId, adapterCreator).create(this, false);
        MagneticNativeAdRenderer nativeAdRenderer = new MagneticNativeAdRenderer(this);
        try {
            // The renderer is wrapped so that a loaded native ad is handed to
            // MagneticNativeAdRenderer, which gets this activity as its context.
            adLoaderBuilder.forNativeAd(new NativeAdListenerWrapper(nativeAdRenderer));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }
        try {
            adLoaderBuilder.build();
        } catch (RemoteException e) {
            AdLoaderBuildError error = AdViewUtils.logAndCreateResult("Failed to build AdLoader.", e);
            new FailedAdLoader(error);
        }
        try {
            // A failure to set options is only logged, and loading continues with whatever options
            // the builder already has.
            adLoaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }
        MagneticAdShowCallback adShowCallback = new MagneticAdShowCallback(this);
        try {
            // Ad lifecycle callbacks go to MagneticAdShowCallback; as with the other builder
            // calls, a RemoteException here is logged and does not stop the load.
            adLoaderBuilder.withAdListener(new AdListenerWrapper(adShowCallback));
        } catch (RemoteException e) {
            AdLog.warn("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            // If the build fails, a failed loader is used, so the load step below still has
            // an object to call.
            adLoader = new AdLoader(this, adLoaderBuilder.build(), AdRequestConverter.INSTANCE);
        } catch (RemoteException e) {
            AdLoaderBuildError error = AdViewUtils.logAndCreateResult("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new FailedAdLoader(error), AdRequestConverter.INSTANCE);
        }
        AdRequestDataBuilder requestBuilder = new AdRequestDataBuilder();
        // The request is built with this identifier added to the builder's testDevices list before
        // the request data is created.
        AdRequestData adRequest = AdViewUtils.addAndCreate(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        Flags.initialize(adLoader.context);
        // Both flag checks must be true for the load to be handed to the background executor;
        // otherwise loadAd runs on the current thread, and a RemoteException is logged rather than
        // thrown, so onCreate carries on to set up the sensor screen.
        if (Flag.BACKGROUND_LOAD.get() && FlagsHolder.INSTANCE.flags.get(Flags.BACKGROUND_LOAD)) {
            AdViewUtils.executeTask(adLoader, adRequest, AdExecutors.BACKGROUND);
        } else {
            try {
                adLoader.loader.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequest));
            } catch (RemoteException e) {
                AdLog.error("Failed to load ad.", e);
            }
        }

        // Kept in a field because onResume registers and onStop unregisters this activity through
        // the same manager.
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backicon);


        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Add Flag to set the status bar color
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Finally change the color
        getWindow().setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.black));

        xValueText = findViewById(R.id.xTV);
        yValueText = findViewById(R.id.yTV);
        zValueText = findViewById(R.id.zTV);

        // The axis labels start at 0.00 until the first sensor event overwrites them.
        xValueText.setText("0.00");
        yValueText.setText("0.00");
        zValueText.setText("0.00");

        alertPlayer = new MediaPlayer();
        alertPlayer.release();
        alertPlayer  = MediaPlayer.create(this,  R.raw.beep);
        if (alertPlayer != null) alertPlayer.release();

        // The player left in the field is the one built from beepSounds; if create returns null
        // here, onSensorChanged builds it again on the first alert.
        alertPlayer = MediaPlayer.create(this, beepSounds[0]);

        progressBar = findViewById(R.id.progress_bar);
        // With a maximum of 100, the bucket values set in onSensorChanged read as percentages of
        // the bar.
        progressBar.setMax(100); // Set the maximum value to 100

        SwitchCompat soundSwitch = findViewById(R.id.soundSwitch);
        // The switch writes the shared static flag in RootActivity, so the choice is read by
        // onSensorChanged and survives into later screens that use the same flag.
        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
            {
                if(isChecked){
                    RootActivity.soundEnabled=true;

                }
                else
                {
                    RootActivity.soundEnabled=false;
                }
            }
        });

        // The switch is only ever turned on here; when the flag is false it keeps the checked
        // state the layout gives it.
        if(RootActivity.soundEnabled){
            soundSwitch.setChecked(true);
        }

        SwitchCompat vibrationSwitch = findViewById(R.id.vibrationSwitch);
        // Same pattern as the sound switch, but for RootActivity.vibrationEnabled, which gates the
        // vibrate call in onSensorChanged.
        vibrationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
            {
                if(isChecked){
                    RootActivity.vibrationEnabled=true;

                }
                else
                {
                    RootActivity.vibrationEnabled=false;
                }
            }
        });

        if(RootActivity.vibrationEnabled){
            vibrationSwitch.setChecked(true);
        }

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Locks on the activity so the copy in lastValues and the label, bar and alert updates for
        // one event are made as one step.
        synchronized (this) {
            // The values are cloned so lastValues is an array of its own, separate from the event
            // object.
            float[] currentValues = lastValues = event.values.clone();
            if (currentValues != null) {
                xValueText.setText(Float.toString(currentValues[0]));
                yValueText.setText(Float.toString(currentValues[1]));
                zValueText.setText(Float.toString(currentValues[2]));

                // Calculate progress value based on the absolute value of x-axis
                float xValue = Math.abs(currentValues[0]);
                int progress;

                if (xValue >= 10 && xValue < 30) {
                    progress = 15; // Progress for range 10-30
                } else if (xValue >= 30 && xValue < 50) {
                    progress = 30; // Progress for range 30-50
                } else if (xValue >= 50 && xValue < 70) {
                    progress = 50; // Progress for range 50-70
                } else if (xValue >= 70 && xValue < 100) {
                    progress = 75; // Progress for range 70-100
                } else if (xValue >= 100) {
                    progress = 99; // Maximum progress for values above 100
                } else {
                    progress = 0; // Progress for values below 10, range 0
                }

                // Update the progress bar view
                progressBar.setProgress(progress);

                // The alert threshold of 50 matches the start of the 50 band, so an alert fires on
                // every event where the bar shows 50, 75 or 99.
                float xMagneticField = Math.abs(currentValues[0]);
                if (xMagneticField >= 50.0) {
                    if (RootActivity.soundEnabled) {
                        // The player is rebuilt here when it is null, which covers a failed create
                        // in onCreate.
                        if (alertPlayer == null) {
                            alertPlayer = MediaPlayer.create(this, beepSounds[0]); // Initialize the alert player
                        }
                        alertPlayer.start();
                    }

                    if (RootActivity.vibrationEnabled) {
                        // Each vibration lasts 500 ms; API 26 and later take a VibrationEffect at
                        // the default amplitude, older versions use the duration-only call.
                        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // for devices with newer Android
                            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                        } else { // for older devices using old method without providing amplitude
                            vibrator.vibrate(500);
                        }
                    }

                    // The toast appears only when both sound and vibration are off, so the alert
                    // still shows on screen when both are switched off.
                    if (!RootActivity.soundEnabled && !RootActivity.vibrationEnabled) {
                        Toast.makeText(this, "Alert!, Alert!", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    /**
     * Accuracy changes are ignored; readings are shown whatever their reported accuracy.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // SENSOR_DELAY_GAME delivers events at a fast rate, and each one can trigger the beep,
        // vibration or toast path when |x| is 50 or more.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removes the listener from every sensor it was registered for, so no readings or alerts
        // arrive while the activity is stopped.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The alert player is released once the activity is destroyed.
        if (alertPlayer != null) alertPlayer.release();
    }
}
