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
import d.d.b.a.a.d0.a.a4;
import d.d.b.a.a.d0.a.i3;
import d.d.b.a.a.d0.a.i4;
import d.d.b.a.a.d0.a.j3;
import d.d.b.a.a.d0.a.m0;
import d.d.b.a.a.d0.a.n;
import d.d.b.a.a.d0.a.q2;
import d.d.b.a.a.d0.a.r2;
import d.d.b.a.a.d0.a.t;
import d.d.b.a.a.d0.a.v;
import d.d.b.a.a.d0.a.x;
import d.d.b.a.a.e_2;
import com.google.android.gms.ads.AdRequest;
import d.d.b.a.e.n.m;
import d.d.b.a.h.a.ca0;
import d.d.b.a.h.a.fp;
import d.d.b.a.h.a.fz;
import d.d.b.a.h.a.jq;
import d.d.b.a.h.a.kn;
import d.d.b.a.h.a.m20;
import d.d.b.a.h.a.r90;
import d.d.b.a.h.a.sn;

/**
 * Menu of meter screens. Each tile opens its screen, sometimes after an interstitial. For every
 * tile but the analog one, Start_Activity.skipNextAd alternates, so at most every other tap shows
 * an ad.
 */
public class RootActivity extends AppCompatActivity {


    public ImageView analogMeterButton;
    public ImageView graphMeterButton;
    public ImageView calibrationMeterButton;
    public ImageView digitalMeterButton;
    public ImageView digitalViewButton;
    public ImageView magneticMeterButton;
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public com.google.android.gms.ads.nativead.NativeAd adManager;
    public AdRequest adRequest;
    public static boolean interstitialEnabled =true;
    public static boolean nativeAdEnabled =true;
    /**
     * Assigned only in the tile handlers, right before interstitialAd is shown. 0 means no tile
     * has asked.
     */
    public int pendingMeter = 0; // 2=graph,3=calibration,4=digital,5=view,6=magnetic

    /**
     * Needs adRequest to be set first, and onCreate builds it just before calling this. The result
     * arrives through RootInterstitialCallback.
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
        nativeAdHelper = new NativeAdLoader();
        nativeAdContainer = findViewById(R.id.native_ad_container);
        //load Interstitial Ads
        InterstitialAdManager.getInstance().loadInterstitial(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backicon);

        Window window = getWindow();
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
        m.g(this, "context cannot be null");
        t adClient = v.f.b;
        fz adapterCreator = new fz();
        m0 adLoaderBuilder = (m0) new n(adClient, this, nativeAdUnitId, adapterCreator).d(this, false);
        NativeAdListener2 nativeAdListener = new NativeAdListener2(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.Q0(new m20(nativeAdListener));
        } catch (RemoteException e) {
            ca0.h("Failed to add google native ad listener", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.b();
        } catch (RemoteException e) {
            j3 error = AdViewUtils.logAndCreateResult("Failed to build AdLoader.", e);
            new i3(error);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.G4(new jq(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            ca0.h("Failed to specify native ad options", e);
        }
        AdEventListener adEventListener = new AdEventListener(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.r3(new a4(adEventListener));
        } catch (RemoteException e) {
            ca0.h("Failed to set AdListener.", e);
        }
        e_2 adLoader;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The catch still assigns adLoader, so it is definitely assigned before the load below
            // uses it.
            adLoader = new e_2(this, adLoaderBuilder.b(), i4.a);
        } catch (RemoteException e) {
            j3 error = AdViewUtils.logAndCreateResult("Failed to build AdLoader.", e);
            adLoader = new e_2(this, new i3(error), i4.a);
        }
        q2 requestBuilder = new q2();
        r2 adRequestData = AdViewUtils.addAndCreate(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        sn.c(adLoader.b);
        // break load skips the direct load, so exactly one of the two load paths runs.
        load:
        {
            // Both conditions must hold for the first path. Otherwise control falls through to the
            // direct load.
            if ((Boolean) fp.c.e()) {
                kn flag = sn.G8;
                if ((Boolean) x.d.c.a(flag)) {
                    AdViewUtils.executeTask(adLoader, adRequestData, r90.b);
                    break load;
                }
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader.c.Z3(adLoader.a.a(adLoader.b, adRequestData));
            } catch (RemoteException e) {
                // A failed load is only logged. The tiles are still set up.
                ca0.e("Failed to load ad.", e);
            }
        }

        analogMeterButton = (ImageView) findViewById(R.id.analogmeter);
        // The analog tile ignores skipNextAd and interstitialAd. Only the manager flag decides
        // whether an ad shows first.
        analogMeterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (InterstitialAdManager.adsEnabled) {
                    InterstitialAdManager.getInstance().showInterstitial(RootActivity.this, () -> {
                        InterstitialAdManager.adsEnabled = true;
                        Start_Activity.skipNextAd = true;
                        // After the ad closes, the flag is set so the next tile tap opens without
                        // an ad.
                        startActivity(new Intent(RootActivity.this, Analog_Meter_Activity.class));
                    });

                } else {

                    startActivity(new Intent(RootActivity.this, Analog_Meter_Activity.class));

                }


            }
        });

        graphMeterButton = (ImageView) findViewById(R.id.graphmeter);
        graphMeterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous tap showed an ad, so this one opens the screen directly and clears
                // the flag so the next tap may show one.
                if (Start_Activity.skipNextAd) {
                    startActivity(new Intent(RootActivity.this, View_Graph_Activity.class));
                    Start_Activity.skipNextAd=false;

                } else {

                    if (interstitialAd != null) {
                        // Records that the graph screen is waiting. This branch does not start the
                        // activity itself.
                        pendingMeter = 2;
                        interstitialAd.show(RootActivity.this);
                        // The flag is set as soon as the ad is requested to show, not when it
                        // closes.
                        Start_Activity.skipNextAd=true;
                    } else if (InterstitialAdManager.adsEnabled) {
                        InterstitialAdManager.getInstance().showInterstitial(RootActivity.this, () -> {
                            InterstitialAdManager.adsEnabled = true;
                            Start_Activity.skipNextAd = true;
                            // Here the screen opens from the manager callback, after the ad, with
                            // the flag already set.
                            startActivity(new Intent(RootActivity.this, View_Graph_Activity.class));
                        });

                    } else {
                        // No ad is available, so the screen opens at once. The flag stays false,
                        // so the next tap tries an ad again.
                        startActivity(new Intent(RootActivity.this, View_Graph_Activity.class));
                        Start_Activity.skipNextAd=false;
                    }
                }
            }
        });

        calibrationMeterButton = (ImageView) findViewById(R.id.caliberationmeter);
        calibrationMeterButton.setOnClickListener(new View.OnClickListener() {
            // Same alternation as the graph tile. Code 3 marks the calibration screen.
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

        digitalMeterButton = (ImageView) findViewById(R.id.digitalmeter);
        digitalMeterButton.setOnClickListener(new View.OnClickListener() {
            // Same alternation as the graph tile. Code 4 marks the digital meter.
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


        digitalViewButton = (ImageView) findViewById(R.id.digitalview);
        digitalViewButton.setOnClickListener(new View.OnClickListener() {
            // Same alternation as the graph tile. Code 5 marks the digital reading screen.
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

        magneticMeterButton = (ImageView) findViewById(R.id.magneticmeter);
        magneticMeterButton.setOnClickListener(new View.OnClickListener() {
            // Same alternation as the graph tile. Code 6 marks the magnetic detector.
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
