/*
 * Turns magnetometer readings into a metal-detector style display. Each magnetic-field event is
 * reduced to its vector length, which drives a number, a rotating needle image, a speedometer
 * gauge, a small graph and a text banner. Inside a set band it also triggers a beep, a vibration
 * or a toast. onCreate wires the views, the sound and vibration switches and a native ad request.
 * onResume registers the activity as the sensor listener and onPause removes it, so readings
 * arrive only while it is in the foreground. The switches write static flags on RootActivity that
 * onSensorChanged reads on every event, and the beep MediaPlayer is released in onDestroy.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Analog;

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
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.R;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.RootActivity;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.github.anastr.speedviewlib.SpeedView;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;
import app.ads.loaders.analog.AnalogAdShowCallback;
import app.ads.loaders.analog.AnalogNativeAdRenderer;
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
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.FlagKey;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The activity is its own SensorEventListener, so the same object is passed to registerListener in
 * onResume and to unregisterListener in onPause.
 */
public class Analog_Meter_Activity extends AppCompatActivity implements SensorEventListener {

    public SensorManager sensorManager;
    public GraphView graph;
    /**
     * Replaced with a new five-point series on every magnetic reading in onSensorChanged.
     */
    public LineGraphSeries<DataPoint> dataSeries;
    public ImageView needleImage;
    public TextView valueText;
    public TextView smallValueText;
    /**
     * Static, so it is shared by every instance and rebuilt by each onCreate; onSensorChanged
     * formats with it, so onCreate must have run before the first reading.
     */
    public static DecimalFormat measureFormat;
    public TextView bannerText;
    public SpeedView speedView;

    /**
     * Needle rotation in degrees from the previous reading, used as the start angle of the next
     * animation; starting at 0 makes the first animation sweep up from the rest position.
     */
    public float lastAngle = 0;

    /**
     * Started while the field is in the alert band and paused and rewound outside it; it can be
     * null when MediaPlayer.create fails, and onSensorChanged creates it again in that case.
     */
    public MediaPlayer beepPlayer;

    public int[] beepSoundIds = {R.raw.beep};

    /**
     * Fetched only when an in-band reading arrives with vibration on, so it stays null until then;
     * the cancel step checks for that.
     */
    public Vibrator vibrator;

    public NativeAdLayout nativeAdContainer;

    public NativeAdLoader adHelper;

    public com.google.android.gms.ads.nativead.NativeAd nativeAdHolder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analog_meter);

        // Ad setup runs before any view wiring, and an interstitial is loaded alongside the native
        // ad request built below.
        AudienceNetworkAds.initialize(this);
        adHelper = new NativeAdLoader();
        nativeAdContainer = findViewById(R.id.native_ad_container);
        InterstitialAdManager.getInstance().loadInterstitial(this);

        // Build the native ad loader
        String adUnitId = getString(R.string.native_ads);
        Preconditions.checkNotNull(this, "context cannot be null");
        AdClient adClient = AdClientHolder.INSTANCE.client;
        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
        // The builder client is made from the shared ad client, the ad unit id read from resources
        // and a mediation adapter creator.
        AdLoaderBuilderClient loaderBuilder = new AdLoaderBuilderCreator(adClient, this, adUnitId, adapterCreator).create(this, false);
        AnalogNativeAdRenderer nativeAdRenderer = new AnalogNativeAdRenderer(this);
        // Each builder step catches its own RemoteException, logs it and carries on, so one failed
        // step does not stop the rest of onCreate.
        try {
            // The native-ad listener wraps a renderer bound to this activity, which is handed the
            // loaded native ad.
            loaderBuilder.forNativeAd(new NativeAdListenerWrapper(nativeAdRenderer));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }
        try {
            loaderBuilder.build();
        } catch (RemoteException e) {
            AdLoaderBuildError error = AdViewUtils.logAndCreateResult("Failed to build AdLoader.", e);
            new FailedAdLoader(error);
        }
        try {
            loaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }
        // The ad listener wraps a callback that also holds this activity.
        AnalogAdShowCallback adShowCallback = new AnalogAdShowCallback(this);
        try {
            loaderBuilder.withAdListener(new AdListenerWrapper(adShowCallback));
        } catch (RemoteException e) {
            AdLog.warn("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            // The AdLoader wraps a freshly built loader; if building throws, it wraps a
            // FailedAdLoader carrying the logged error instead, so adLoader is always assigned
            // before the request is sent.
            adLoader = new AdLoader(this, loaderBuilder.build(), AdRequestConverter.INSTANCE);
        } catch (RemoteException e) {
            AdLoaderBuildError error = AdViewUtils.logAndCreateResult("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new FailedAdLoader(error), AdRequestConverter.INSTANCE);
        }

        // Build the ad request and load it
        AdRequestDataBuilder requestBuilder = new AdRequestDataBuilder();
        AdRequestData request = AdViewUtils.addAndCreate(requestBuilder.testDevices, "YOUR_TEST_DEVICE_ID", requestBuilder);
        Flags.initialize(adLoader.context);
        // The labelled block lets the background path break out, so the direct load below runs
        // only when either flag check fails and the request goes out once.
        loadRequest:
        {
            // Load on the background executor when the flags allow it
            if (Flag.BACKGROUND_LOAD.get()) {
                FlagKey flagKey = Flags.BACKGROUND_LOAD;
                if (FlagsHolder.INSTANCE.flags.get(flagKey)) {
                    AdViewUtils.executeTask(adLoader, request, AdExecutors.BACKGROUND);
                    break loadRequest;
                }
            }
            try {
                // Direct path: converts the request with the loader's own converter and context
                // and calls loadAd; a RemoteException is logged and the activity carries on
                // without the ad.
                adLoader.loader.loadAd(adLoader.requestConverter.convert(adLoader.context, request));
            } catch (RemoteException e) {
                AdLog.error("Failed to load ad.", e);
            }
        }

        speedView = findViewById(R.id.speedView);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was just installed; the title
        // is blanked and the home button uses the custom back icon.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backicon);

        Window window = getWindow();

        // Clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // setStatusBarColor takes effect only when translucent status is cleared and the window
        // draws the system bar backgrounds, hence the two flag calls first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.black));

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // Get reference to the GraphView
        graph = findViewById(R.id.graph);

        needleImage = findViewById(R.id.image_needle);
        valueText = findViewById(R.id.value);
        smallValueText = findViewById(R.id.value_small);
        bannerText = findViewById(R.id.banner_txt);

        beepPlayer = new MediaPlayer();
        beepPlayer.release();
        beepPlayer = MediaPlayer.create(this, R.raw.beep);
        if (beepPlayer != null) beepPlayer.release();


        // Only this last MediaPlayer is kept, and onDestroy releases it. MediaPlayer.create returns
        // null when it fails, which is why the beep path creates it again if it is null.
        beepPlayer = MediaPlayer.create(this, beepSoundIds[0]);
        // US symbols with an explicit '.' keep the decimal point a dot whatever the device locale.
        // "#.00" always prints two decimals and no leading zero, so 16.666 becomes "16.67" and 0.5
        // becomes ".50".
        DecimalFormatSymbols unusualSymbols = new DecimalFormatSymbols(Locale.US);
        unusualSymbols.setDecimalSeparator('.');
        measureFormat = new DecimalFormat("#.00",unusualSymbols);

        SwitchCompat switchCompat= findViewById(R.id.soundSwitch);

        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The sound switch state is kept in the static RootActivity.soundEnabled,
                // which the beep check reads, so it outlives this activity instance.
                RootActivity.soundEnabled= b;
            }
        });

        // Restores the switch from the static flag. The listener is already attached, so
        // setChecked(true) fires it and writes true back, leaving the flag unchanged; a false flag
        // leaves the switch as the layout sets it.
        if(RootActivity.soundEnabled){
            switchCompat.setChecked(true);
        }

        SwitchCompat vibrateSwitch= findViewById(R.id.vibrationSwitch);

        vibrateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The vibration switch state is kept in the static RootActivity.vibrationEnabled,
                // which the vibration check reads.
                RootActivity.vibrationEnabled= b;
            }
        });

        // Same restore step for vibration; setChecked(true) again fires the listener just attached
        // with true.
        if(RootActivity.vibrationEnabled){
            vibrateSwitch.setChecked(true);
        }

    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only magnetic-field events are handled, matching the one sensor type registered in
        // onResume.
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            // The three values are the field components in microtesla; their vector length below
            // is the strength used everywhere else, e.g. 30, 40 and 0 give 50.
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // Calculate the magnetic field strength
            double magneticFieldStrength = Math.sqrt(x * x + y * y + z * z);

            // Plot the Y and Z field components on the graph
            dataSeries = new LineGraphSeries<>(new DataPoint[]{


                    new DataPoint(0, y),
                    new DataPoint(1, z),
                    new DataPoint(2, y),
                    new DataPoint(3, z ),
                    new DataPoint(4, y)


            });
            // graph.addSeries is called on every reading with a new series whose x runs 0 to 4 and
            // whose y alternates the current Y, Z, Y, Z, Y components.
            graph.addSeries(dataSeries);


            // The same strength serves as the needle angle in degrees and, truncated, as the
            // displayed integer: 50.8 gives a 50.8 degree needle and the text 50.
            float angle = (float) magneticFieldStrength;
            int value = (int) magneticFieldStrength;

            // Update the displayed value corresponding to the magnetic field strength
            smallValueText.setText(measureFormat.format(magneticFieldStrength / 2));
            // value is 0 only when the strength is below 1, which is shown as a missing sensor in
            // gold; otherwise the small text shows a third of the strength, e.g. 50 becomes
            // "16.67".
            if (value == 0) {
                smallValueText.setText("Sensor Not Found!");
                smallValueText.setTextColor(getResources().getColor(R.color.gold));
            } else {
                smallValueText.setText(measureFormat.format(magneticFieldStrength / 3));
            }

            // The main text shows the truncated integer in gold.
            valueText.setTextColor(getResources().getColor(R.color.gold));
            String valueStrings = String.valueOf(value);


            if (valueStrings != null) {
                valueText.setTextColor(getResources().getColor(R.color.gold));
                valueText.setTextColor(getResources().getColor(R.color.gold));
                valueText.setText(valueStrings);
            }

            // Create a rotation animation from the previous angle to the new angle
            RotateAnimation rotateAnimation = new RotateAnimation(
                    lastAngle,
                    angle,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
            );
            // 210 ms per step, pivoting on the image centre; fillAfter keeps the needle at the end
            // angle once the animation ends, because a view animation does not change the view's
            // own rotation.
            rotateAnimation.setDuration(210);
            rotateAnimation.setFillAfter(true);

            // Apply the rotation animation to the needle ImageView
            needleImage.startAnimation(rotateAnimation);

            // Set the current angle as the last angle for the next animation
            lastAngle = angle;

            // Truncated for the gauge, e.g. 99.9 is shown as 99.
            long speed = (long) magneticFieldStrength;

            // The alert band is strictly between 70 and 140. Sound, vibration or both fire as the
            // switches allow, and the toast shows only when both are off. Each in-band reading
            // calls vibrate again for 500 ms, e.g. a steady 100 keeps retriggering it at the
            // sensor rate.
            if (magneticFieldStrength > 70.0 && magneticFieldStrength < 140.0) {
                if (RootActivity.soundEnabled) {
                    // create is tried again here when the earlier call in onCreate returned null.
                    if (beepPlayer == null) {
                        beepPlayer = MediaPlayer.create(this, beepSoundIds[0]);
                    }
                    beepPlayer.start();
                }
                if (RootActivity.vibrationEnabled) {
                    vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                    // API 26 and up use a one-shot VibrationEffect at default amplitude, older
                    // versions the plain duration call; both vibrate for 500 ms.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                    } else {
                        vibrator.vibrate(500);
                    }
                } else if (!RootActivity.soundEnabled && !RootActivity.vibrationEnabled) {
                    Toast.makeText(this, "Alert!, Alert!", Toast.LENGTH_SHORT).show();
                }
            }

            // The beep is paused and rewound rather than stopped, since a stopped player cannot
            // start again for the next reading in range.
            if ((magneticFieldStrength <= 60.0 ||
                    magneticFieldStrength >= 140.0)) {
                // Only readings at or below 60, or at or above 140, stop the beep and vibration.
                // Between 60 and 70 nothing starts or stops, so a beep started at 100 keeps
                // playing as the field drops to 65, and exactly 140 lands here rather than in the
                // band. The vibration cancel sits inside the player null check, so it is skipped
                // while beepPlayer is null.
                if (beepPlayer != null) {
                    if(RootActivity.soundEnabled && beepPlayer.isPlaying()) {
                        beepPlayer.pause();
                        beepPlayer.seekTo(0);
                    }
                    if(RootActivity.vibrationEnabled && vibrator != null){
                        vibrator.cancel();
                    }
                }
            }


            // Banner bands are below 45, 45 to 60, above 70 to 120, above 120 to 140, and above
            // 140. A reading above 60 and up to 70 matches no branch and leaves the previous text.
            // For example, 50 shows "WEAK DETECTED" and 140 shows "HIGH POTENTIAL DETECTED".
            if (magneticFieldStrength < 45) {
                bannerText.setText(getResources().getString(R.string.no_potential_camera_detected));
            } else if (magneticFieldStrength >= 45 && magneticFieldStrength <= 60) {
                bannerText.setText("WEAK DETECTED");
            } else if (magneticFieldStrength > 70 && magneticFieldStrength <= 120) {
                bannerText.setText("POTENTIAL DETECTED");
            } else if (magneticFieldStrength > 120 && magneticFieldStrength <= 140) {
                bannerText.setText("HIGH POTENTIAL DETECTED");
            } else if (magneticFieldStrength > 140) {
                bannerText.setText("EXTREMELY HIGH DETECTED");
            }

            // The gauge gets the truncated long strength computed above.
            speedView.setSpeedAt(speed);

        }

    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Registers for the default magnetometer at the normal rate; sensorManager is set in onCreate,
     * which the lifecycle runs before onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Register the sensor listener
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onPause() {
        // Pairs with the registration in onResume, so no readings arrive and the display does not
        // update while the activity is hidden.
        super.onPause();
        // Unregister the sensor listener when the activity is paused
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources; the null check covers a failed create.
        if (beepPlayer != null) beepPlayer.release();
    }

}
