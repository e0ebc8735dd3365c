/*
 * Listens to the default magnetic field sensor while resumed. For each reading, it computes the
 * field strength from the three axes, shows it truncated as text, appends it as the next point of
 * a single line series, and passes it to MeterAlert.alert. The graph keeps a sliding window: count
 * supplies increasing x values, and appendData drops points beyond maxPoints. Ads, the toolbar,
 * the status bar colour and the alert switches are set up once in onCreate.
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
import com.google.android.gms.ads.nativead.NativeAd;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.LineGraphSeries;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;
import app.ads.loaders.analog.ViewGraphNativeAdRenderer;
import app.ads.util.AdViewUtils;

/**
 * Plots the magnetic field magnitude of each reading on a graph and shows the value. It raises a
 * sound, a vibration or a toast when the magnitude lies between 70 and 140.
 */
public class View_Graph_Activity extends AppCompatActivity implements SensorEventListener {

    public SensorManager sensorManager;
    public GraphView graph;
    public LineGraphSeries<DataPoint> dataSeries;
    // x of the next point; the graph keeps the last maxPoints readings.
    public int count = 0;
    /**
     * Also the initial x range of the viewport, so the first 50 readings fill it before it starts
     * to scroll.
     */
    public int maxPoints = 50;
    public TextView valueText;

    public MediaPlayer beepPlayer;

    public NativeAdLayout nativeAdContainer;
    public NativeAdLoader adHelper;
    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_graph);

        AudienceNetworkAds.initialize(this);
        adHelper = new NativeAdLoader();
        nativeAdContainer = findViewById(R.id.native_ad_container);
        InterstitialAdManager.getInstance().loadInterstitial(this);

        // The Google native ad; no AdListener is written for this screen.
        AdViewUtils.loadNativeAd(this, new ViewGraphNativeAdRenderer(this), null);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backicon);

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Clearing the translucent flag and drawing bar backgrounds are what let setStatusBarColor
        // take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        valueText = findViewById(R.id.value);

        // One series for the whole screen; each reading appends a point. Scrolling to the newest
        // point needs manual x bounds, maxPoints wide.
        graph = findViewById(R.id.graph);
        dataSeries = new LineGraphSeries<>();
        graph.addSeries(dataSeries);
        graph.getViewport().setXAxisBoundsManual(true);
        graph.getViewport().setMinX(0);
        graph.getViewport().setMaxX(maxPoints);

        // May be null if the sound cannot be prepared; MeterAlert.alert recreates it then.
        beepPlayer = MediaPlayer.create(this, R.raw.beep);

        MeterAlert.bindSwitches(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // For example, x = 0, y = 60, z = 80 gives 100, which lies inside MeterAlert's 70..140
        // band.
        double magnitude = Math.sqrt(x * x + y * y + z * z);

        // The text shows the truncated value, e.g. 50.9 shows "50".
        valueText.setText(String.valueOf((int) magnitude));
        // count++ uses the old value as x, so readings get x = 0, 1, 2 and so on. With scrollToEnd
        // true and maxPoints 50, the 60th reading (x = 59) leaves x = 10..59 on the graph.
        dataSeries.appendData(new DataPoint(count++, magnitude), true, maxPoints);

        // The returned player may be newly created, so it replaces the field for the next reading
        // and for release in onDestroy.
        beepPlayer = MeterAlert.alert(this, beepPlayer, magnitude);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on each resume and removed in onPause, so the graph and the alerts stop while
        // the screen is hidden.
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
        // Frees the player's native resources; the sensor was already unregistered in onPause.
        if (beepPlayer != null) beepPlayer.release();
    }
}
