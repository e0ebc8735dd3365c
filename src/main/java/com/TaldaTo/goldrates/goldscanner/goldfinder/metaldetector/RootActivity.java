/*
 * Menu screen that opens six meter screens from ImageView buttons and puts ads in front of that
 * navigation. onCreate sets up the toolbar and status bar and starts an Audience Network native ad
 * and two interstitial loads. It then builds a Google native-ad loader through the SDK's internal
 * client classes and fires one request. Five buttons share one gate on Start_Activity's static
 * skipNextAd flag: when it is true they open their screen and clear it; otherwise they show a held
 * interstitial, defer to InterstitialAdManager, or open the screen outright. The analog button
 * checks only the manager's flag.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.ads.loaders.AdEventListener;
import app.ads.loaders.NativeAdListener2;
import app.ads.loaders.RootInterstitialCallback;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Analog.Analog_Meter_Activity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Analog.CalibrationMeterActivity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Analog.View_Graph_Activity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.digital.DigitalMeterActivity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.digital.Digital_Reading_Act;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.digital.MetalDetectorMagneticActivity;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;

import app.ads.util.AdViewUtils;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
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

public class RootActivity extends AppCompatActivity {


    /**
     * One button per meter screen; each is looked up and given a click listener near the end of
     * onCreate, after all the ad setup.
     */
    public ImageView analogMeterButton;
    public ImageView graphMeterButton;
    public ImageView calibrationMeterButton;
    public ImageView digitalMeterButton;
    public ImageView digitalViewButton;
    public ImageView magneticMeterButton;
    /**
     * Read by five of the button handlers. When non-null it is shown instead of navigating, and
     * those handlers then start nothing themselves.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public com.google.android.gms.ads.nativead.NativeAd nativeAd;
    public AdRequest adRequest;
    public static boolean soundEnabled =true;
    public static boolean vibrationEnabled =true;
    /**
     * Set just before a held interstitial is shown. This class only writes it and never resets it,
     * so it stays 0 until the first such tap.
     */
    public int pendingMeter = 0; // 2=graph,3=calibration,4=digital,5=view,6=magnetic

    /**
     * Requests a Google Mobile Ads interstitial for the unit id in the full string resource,
     * delivering the outcome to a RootInterstitialCallback bound to this activity; adRequest has
     * to be built before this runs.
     */
    public static void loadInterstitial(RootActivity activity) {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                activity.getResources().getString(R.string.full),
               activity.adRequest,
                new RootInterstitialCallback(activity));
    }
    public NativeAdLayout nativeAdContainer;
    public NativeAdLoader nativeAdHelper;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_root);
        // Initialize Facebook Audience Network
        AudienceNetworkAds.initialize(this);
        // Audience Network is initialised first, then the native loader and its container are
        // prepared, and the interstitial manager is asked to preload.
        nativeAdHelper = new NativeAdLoader();
        nativeAdContainer = findViewById(R.id.native_ad_container);
        //load Interstitial Ads
        InterstitialAdManager.getInstance().loadInterstitial(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed on the line above; calling these
        // before setSupportActionBar would meet a null action bar.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backicon);

        Window window = getWindow();
        // Same status-bar sequence as the about screen, with bg_bottom as the colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.bg_bottom));
        }

        AdRequest.Builder builder = new AdRequest.Builder();
        adRequest = new AdRequest(builder);// have to initialize before using in loadInterstitial
        loadInterstitial(this);

        // native ads
        String nativeAdUnitId = getString(R.string.native_ads);
        // The check throws NullPointerException with this message only for a null argument, which
        // this never is, so it always passes.
        Preconditions.checkNotNull(this, "context cannot be null");
        // The shared client from the holder, the native unit id and a mediation adapter factory
        // are combined into a loader builder that the following calls configure.
        AdClient adClient = AdClientHolder.INSTANCE.client;
        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
        AdLoaderBuilderClient adLoaderBuilder = new AdLoaderBuilderCreator(adClient, this, nativeAdUnitId, adapterCreator).create(this, false);
        NativeAdListener2 nativeAdListener = new NativeAdListener2(this);
        // Each builder call gets its own try, so a RemoteException from one is logged as a warning
        // and the rest of the setup still runs.
        try {
            adLoaderBuilder.forNativeAd(new NativeAdListenerWrapper(nativeAdListener));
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
            adLoaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }
        // Ad events from the loader reach an AdEventListener bound to this activity through the
        // wrapper.
        AdEventListener adEventListener = new AdEventListener(this);
        try {
            adLoaderBuilder.withAdListener(new AdListenerWrapper(adEventListener));
        } catch (RemoteException e) {
            AdLog.warn("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        // A failing remote build is logged and replaced by a FailedAdLoader built from the error.
        // adLoader is therefore assigned on both paths, and the load below needs no null check.
        try {
            adLoader = new AdLoader(this, adLoaderBuilder.build(), AdRequestConverter.INSTANCE);
        } catch (RemoteException e) {
            AdLoaderBuildError error = AdViewUtils.logAndCreateResult("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new FailedAdLoader(error), AdRequestConverter.INSTANCE);
        }
        // Builds the request data after adding one entry to the builder's own testDevices list.
        AdRequestDataBuilder requestBuilder = new AdRequestDataBuilder();
        AdRequestData adRequestData = AdViewUtils.addAndCreate(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        Flags.initialize(adLoader.context);
        // The labelled block runs exactly one load path. When both Flag.BACKGROUND_LOAD and the
        // holder's entry for Flags.BACKGROUND_LOAD are true, the task goes to the background
        // executor and break skips the direct load; otherwise the converted request is loaded
        // directly.
        load:
        {
            if (Flag.BACKGROUND_LOAD.get()) {
                FlagKey flag = Flags.BACKGROUND_LOAD;
                if (FlagsHolder.INSTANCE.flags.get(flag)) {
                    AdViewUtils.executeTask(adLoader, adRequestData, AdExecutors.BACKGROUND);
                    break load;
                }
            }
            try {
                // convert uses the loader's context to turn the request data into the form the
                // remote loader accepts; a RemoteException is logged as an error rather than
                // thrown.
                adLoader.loader.loadAd(adLoader.requestConverter.convert(adLoader.context, adRequestData));
            } catch (RemoteException e) {
                AdLog.error("Failed to load ad.", e);
            }
        }

        // Unlike the other five, this button ignores skipNextAd and any held interstitial and only
        // asks the manager. In the manager path it sets skipNextAd to true after the ad; the
        // direct path leaves the flag as it is.
        analogMeterButton = (ImageView) findViewById(R.id.analogmeter);
        analogMeterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the manager's adsEnabled flag is on, navigation waits for the ad's
                // completion callback, which first turns the flag back on.
                if (InterstitialAdManager.adsEnabled) {
                    InterstitialAdManager.getInstance().showInterstitial(RootActivity.this, () -> {
                        InterstitialAdManager.adsEnabled = true;
                        Start_Activity.skipNextAd = true;
                        startActivity(new Intent(RootActivity.this, Analog_Meter_Activity.class));
                    });

                } else {

                    startActivity(new Intent(RootActivity.this, Analog_Meter_Activity.class));

                }


            }
        });

        // This gate is repeated by the next four buttons. Example: with skipNextAd true, a tap
        // opens the graph and clears the flag. The next tap with a held ad sets pendingMeter to 2,
        // shows the ad and sets the flag, so the tap after that opens directly again. With no ad
        // held and the manager off, every tap opens directly and leaves the flag false.
        graphMeterButton = (ImageView) findViewById(R.id.graphmeter);
        graphMeterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Start_Activity.skipNextAd) {
                    startActivity(new Intent(RootActivity.this, View_Graph_Activity.class));
                    Start_Activity.skipNextAd=false;

                } else {

                    if (interstitialAd != null) {
                        pendingMeter = 2;
                        interstitialAd.show(RootActivity.this);
                        // Set right after show is called, not when the ad closes, so the flag
                        // already reads true while the ad is up.
                        Start_Activity.skipNextAd=true;
                    } else if (InterstitialAdManager.adsEnabled) {
                        InterstitialAdManager.getInstance().showInterstitial(RootActivity.this, () -> {
                            // In the manager path the flag goes true only when the ad callback
                            // runs, just before the graph opens.
                            InterstitialAdManager.adsEnabled = true;
                            Start_Activity.skipNextAd = true;
                            startActivity(new Intent(RootActivity.this, View_Graph_Activity.class));
                        });

                    } else {
                        startActivity(new Intent(RootActivity.this, View_Graph_Activity.class));
                        Start_Activity.skipNextAd=false;
                    }
                }
            }
        });

        // Same gate as the graph button, recording pendingMeter 3 and opening
        // CalibrationMeterActivity.
        calibrationMeterButton = (ImageView) findViewById(R.id.caliberationmeter);
        calibrationMeterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Start_Activity.skipNextAd) {
                    startActivity(new Intent(RootActivity.this, CalibrationMeterActivity.class));
                    Start_Activity.skipNextAd=false;
                } else {
                    if (interstitialAd != null) {
                        pendingMeter = 3;
                        interstitialAd.show(RootActivity.this);
                        Start_Activity.skipNextAd=true;
                    } else if (InterstitialAdManager.adsEnabled) {
                        InterstitialAdManager.getInstance().showInterstitial(RootActivity.this, () -> {
                            InterstitialAdManager.adsEnabled = true;
                            Start_Activity.skipNextAd = true;
                            startActivity(new Intent(RootActivity.this, CalibrationMeterActivity.class));
                        });

                    } else {
                        startActivity(new Intent(RootActivity.this, CalibrationMeterActivity.class));
                        Start_Activity.skipNextAd=false;
                    }
                }
            }
        });

        // Same gate, recording pendingMeter 4 and opening DigitalMeterActivity.
        digitalMeterButton = (ImageView) findViewById(R.id.digitalmeter);
        digitalMeterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Start_Activity.skipNextAd) {
                    startActivity(new Intent(RootActivity.this, DigitalMeterActivity.class));
                    Start_Activity.skipNextAd=false;
                } else {
                    if (interstitialAd != null) {
                        pendingMeter = 4;
                        interstitialAd.show(RootActivity.this);
                        Start_Activity.skipNextAd=true;
                    } else if (InterstitialAdManager.adsEnabled) {
                        InterstitialAdManager.getInstance().showInterstitial(RootActivity.this, () -> {
                            InterstitialAdManager.adsEnabled = true;
                            Start_Activity.skipNextAd = true;
                            startActivity(new Intent(RootActivity.this, DigitalMeterActivity.class));

                        });

                    } else {
                        startActivity(new Intent(RootActivity.this, DigitalMeterActivity.class));
                        Start_Activity.skipNextAd=false;
                    }
                }
            }
        });


        // Same gate, recording pendingMeter 5 and opening Digital_Reading_Act.
        digitalViewButton = (ImageView) findViewById(R.id.digitalview);
        digitalViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Start_Activity.skipNextAd) {
                    startActivity(new Intent(RootActivity.this, Digital_Reading_Act.class));
                    Start_Activity.skipNextAd=false;
                } else {
                    if (interstitialAd != null) {
                        pendingMeter = 5;
                        interstitialAd.show(RootActivity.this);
                        Start_Activity.skipNextAd=true;
                    } else if (InterstitialAdManager.adsEnabled) {
                        InterstitialAdManager.getInstance().showInterstitial(RootActivity.this, () -> {
                            InterstitialAdManager.adsEnabled = true;
                            Start_Activity.skipNextAd = true;
                            startActivity(new Intent(RootActivity.this, Digital_Reading_Act.class));
                        });

                    } else {
                        startActivity(new Intent(RootActivity.this, Digital_Reading_Act.class));
                        Start_Activity.skipNextAd=false;
                    }
                }
            }
        });

        // Same gate, recording pendingMeter 6 and opening MetalDetectorMagneticActivity.
        magneticMeterButton = (ImageView) findViewById(R.id.magneticmeter);
        magneticMeterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Start_Activity.skipNextAd) {
                    startActivity(new Intent(RootActivity.this, MetalDetectorMagneticActivity.class));
                    Start_Activity.skipNextAd=false;
                } else {
                    if (interstitialAd != null) {
                        pendingMeter = 6;
                        interstitialAd.show(RootActivity.this);
                        Start_Activity.skipNextAd=true;
                    } else if (InterstitialAdManager.adsEnabled) {
                        InterstitialAdManager.getInstance().showInterstitial(RootActivity.this, () -> {
                            InterstitialAdManager.adsEnabled = true;
                            Start_Activity.skipNextAd = true;
                            startActivity(new Intent(RootActivity.this, MetalDetectorMagneticActivity.class));
                        });

                    } else {
                        startActivity(new Intent(RootActivity.this, MetalDetectorMagneticActivity.class));
                        Start_Activity.skipNextAd=false;
                    }
                }
            }
        });

    }

}
