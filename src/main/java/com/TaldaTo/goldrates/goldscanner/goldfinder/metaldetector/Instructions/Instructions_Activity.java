/*
 * Presents four image tiles that each open a detail screen (tips, gold mountains, gold production,
 * where gold comes from), with interstitial ads spaced between those taps. onCreate preloads
 * interstitials in two ways: through the InterstitialAdManager singleton, and through
 * InterstitialAd.load with a NativeAdLoadHandler that holds this activity. It then builds an
 * AdLoader that requests one native ad. Every tap handler reads and writes the static
 * Start_Activity.isAdShown flag, so its value carries across screens. A tap that just followed an
 * ad navigates directly, and the next tap tries an ad first. Views and adRequest are only set in
 * onCreate, so the click handlers and showFullAd assume it has completed.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.R;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Start_Activity;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;
import app.ads2.InstructionsAdLoadListener;
import app.ads2.InstructionsAdPopulator;
import app.ads2.NativeAdLoadHandler;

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

public class Instructions_Activity extends AppCompatActivity {

    /**
     * The four tappable tiles; each gets its own click listener in onCreate that routes to a
     * different detail activity.
     */
    public ImageView aboutAppImage, aboutMountainsImage, aboutWhereImage, aboutComeImage;
    public com.google.android.gms.ads.nativead.NativeAd nativeAd;
    /**
     * Null until onCreate runs; showFullAd reads it without checking.
     */
    public AdRequest adRequest;
    /**
     * Read by the tap handlers: when non-null the ad is shown and the destination waits in
     * pendingTarget; when null they fall back to InterstitialAdManager or direct navigation.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    // Set before the interstitial is shown; tells which item was tapped (1-4).
    public int pendingTarget;

    public NativeAdLayout nativeAdContainer;
    public NativeAdLoader adHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions);

        // Initializes the Audience Network SDK before NativeAdLoader is created and before the
        // interstitial loads below.
        AudienceNetworkAds.initialize(this);
        adHelper = new NativeAdLoader();

        nativeAdContainer = findViewById(R.id.native_ad_container);

        // Preloads an interstitial in the shared InterstitialAdManager, which the tap handlers use
        // when interstitialAd is null.
        InterstitialAdManager.getInstance().loadInterstitial(this);

        // Built once and kept in adRequest so showFullAd can repeat the same interstitial load
        // later.
        adRequest = new AdRequest(new AdRequest.Builder());
        // Loads an interstitial for the R.string.full unit; the result is delivered to a
        // NativeAdLoadHandler constructed with this activity.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getResources().getString(R.string.full), adRequest, new NativeAdLoadHandler(this));

        // Build the native ad loader and request a native ad
        String nativeAdUnitId = getString(R.string.native_ads);
        Preconditions.checkNotNull(this, "context cannot be null");
        AdClient adClient = AdClientHolder.INSTANCE.client;
        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
        // With no client registered in AdClientHolder, throw null raises a NullPointerException,
        // so onCreate stops here before the toolbar, window and tiles are set up.
        if (adClient == null) {
            throw null;
        }
        // Builder for the R.string.native_ads unit; each configuration call below has its own try,
        // so a RemoteException in one is logged and the remaining steps still run.
        AdLoaderBuilderClient loaderBuilder = new AdLoaderBuilderCreator(adClient, this, nativeAdUnitId, adapterCreator).create(this, false);
        // Receives the loaded native ad; it is constructed with this activity.
        InstructionsAdPopulator nativeAdListener = new InstructionsAdPopulator(this);
        try {
            loaderBuilder.forNativeAd(new NativeAdListenerWrapper(nativeAdListener));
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
        InstructionsAdLoadListener adListener = new InstructionsAdLoadListener(this);
        try {
            loaderBuilder.withAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLog.warn("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            // If building fails, a FailedAdLoader carrying the logged error stands in, so adLoader
            // is always assigned before the request is made.
            adLoader = new AdLoader(this, loaderBuilder.build(), AdRequestConverter.INSTANCE);
        } catch (RemoteException e) {
            AdLoaderBuildError error = AdViewUtils.logAndCreateResult("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new FailedAdLoader(error), AdRequestConverter.INSTANCE);
        }
        AdRequestDataBuilder requestBuilder = new AdRequestDataBuilder();
        // Request data comes from requestBuilder, its testDevices list and a fixed device id
        // string.
        AdRequestData request = AdViewUtils.addAndCreate(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        // Runs before the flag reads in the loadAd block below.
        Flags.initialize(adLoader.context);
        // When both checks pass, the load goes through AdViewUtils.executeTask and the direct call below is
        // skipped. Otherwise the load is made inline.
        loadAd: {
            if (Flag.BACKGROUND_LOAD.get()) {
                FlagKey flag = Flags.BACKGROUND_LOAD;
                if (FlagsHolder.INSTANCE.flags.get(flag)) {
                    AdViewUtils.executeTask(adLoader, request, AdExecutors.BACKGROUND);
                    break loadAd;
                }
            }
            try {
                // Inline path: the request data is converted with the loader's context and sent; a
                // RemoteException is only logged and onCreate carries on without a native ad.
                adLoader.loader.loadAd(adLoader.requestConverter.convert(adLoader.context, request));
            } catch (RemoteException e) {
                AdLog.error("Failed to load ad.", e);
            }
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The getSupportActionBar calls below rely on this toolbar having been installed as the
        // action bar first.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backicon);

        Window window = this.getWindow();
        // Clearing translucent status and asking to draw system bar backgrounds lets the colour
        // set below fill the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.bg_bottom));
        }


        aboutAppImage = findViewById(R.id.aboutapp);
        aboutAppImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap right after an ad navigates straight away and clears the flag so the next
                // tap tries an ad again; for example, a first tap with the flag false shows an ad
                // and sets it true, then a second tap opens the screen and sets it false.
                if (Start_Activity.isAdShown) {
                    Intent intent = new Intent(Instructions_Activity.this, TipsAndTrickActivity.class);
                    startActivity(intent);
                    Start_Activity.isAdShown = false;
                } else {
                    // An ad loaded through InterstitialAd.load takes priority; the destination is
                    // not started here but recorded in pendingTarget as 1.
                    if (interstitialAd != null) {
                        pendingTarget = 1;
                        interstitialAd.show(Instructions_Activity.this);
                        Start_Activity.isAdShown = true;
                    } else {
                        // Next fallback is the manager's interstitial with onAdDismissed as its
                        // callback; when adsEnabled is false the screen opens with no ad and the
                        // flag stays false.
                        if (app.ads.InterstitialAdManager.adsEnabled) {
                            InterstitialAdManager.getInstance().showInterstitial(Instructions_Activity.this, this::onAdDismissed);
                        } else {
                            Intent intent = new Intent(Instructions_Activity.this, TipsAndTrickActivity.class);
                            startActivity(intent);
                            Start_Activity.isAdShown = false;
                        }
                    }
                }
            }
            // Callback for the manager's interstitial: re-enables adsEnabled, marks an ad as just
            // shown so the next tap skips ads, then opens TipsAndTrickActivity.
            public void onAdDismissed() {
                app.ads.InterstitialAdManager.adsEnabled = true;
                Start_Activity.isAdShown = true;
                Intent intent = new Intent(Instructions_Activity.this, TipsAndTrickActivity.class);
                startActivity(intent);
            }
        });
        aboutMountainsImage = findViewById(R.id.aboutmountains);
        // Same ad alternation as the first tile, with pendingTarget 2 and GoldMountains_Activity
        // as the destination.
        aboutMountainsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Start_Activity.isAdShown) {
                    Intent intent = new Intent(Instructions_Activity.this, GoldMountains_Activity.class);
                    startActivity(intent);
                    Start_Activity.isAdShown = false;
                } else {
                    if (interstitialAd != null) {
                        pendingTarget = 2;
                        interstitialAd.show(Instructions_Activity.this);
                        Start_Activity.isAdShown = true;
                    } else {
                        if(app.ads.InterstitialAdManager.adsEnabled){
                            InterstitialAdManager.getInstance().showInterstitial(Instructions_Activity.this, this::onAdDismissed);
                        }else {
                            Intent intent = new Intent(Instructions_Activity.this, GoldMountains_Activity.class);
                            startActivity(intent);
                            Start_Activity.isAdShown = false;
                        }
                    }
                }
            }
            public void onAdDismissed() {
                app.ads.InterstitialAdManager.adsEnabled = true;
                Start_Activity.isAdShown = true;
                Intent intent = new Intent(Instructions_Activity.this, GoldMountains_Activity.class);
                startActivity(intent);
            }
        });
        aboutWhereImage = findViewById(R.id.aboutwhere);
        // Same ad alternation as the first tile, with pendingTarget 3 and GoldProduction_Activity
        // as the destination.
        aboutWhereImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Start_Activity.isAdShown) {
                    Intent intent = new Intent(Instructions_Activity.this, GoldProduction_Activity.class);
                    startActivity(intent);
                    Start_Activity.isAdShown = false;
                } else {
                    if (interstitialAd != null) {
                        pendingTarget = 3;
                        interstitialAd.show(Instructions_Activity.this);
                        Start_Activity.isAdShown = true;
                    } else {
                        if(app.ads.InterstitialAdManager.adsEnabled){
                            InterstitialAdManager.getInstance().showInterstitial(Instructions_Activity.this, this::onAdDismissed);
                        }else {
                            Intent intent = new Intent(Instructions_Activity.this, GoldProduction_Activity.class);
                            startActivity(intent);
                            Start_Activity.isAdShown = false;
                        }
                    }
                }
            }
            public void onAdDismissed() {
                app.ads.InterstitialAdManager.adsEnabled = true;
                Start_Activity.isAdShown = true;
                Intent intent = new Intent(Instructions_Activity.this, GoldProduction_Activity.class);
                startActivity(intent);
            }
        });
        aboutComeImage = findViewById(R.id.aboutcome);
        // Same ad alternation as the first tile, with pendingTarget 4 and
        // GoldWherecomefrom_Activity as the destination.
        aboutComeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Start_Activity.isAdShown) {
                    Intent intent = new Intent(Instructions_Activity.this, GoldWherecomefrom_Activity.class);
                    startActivity(intent);
                    Start_Activity.isAdShown = false;
                } else {
                    if (interstitialAd != null) {
                        pendingTarget = 4;
                        interstitialAd.show(Instructions_Activity.this);
                        Start_Activity.isAdShown = true;
                    } else {
                        if(app.ads.InterstitialAdManager.adsEnabled){
                            InterstitialAdManager.getInstance().showInterstitial(Instructions_Activity.this, this::onAdDismissed);
                        }else {
                            Intent intent = new Intent(Instructions_Activity.this, GoldWherecomefrom_Activity.class);
                            startActivity(intent);
                            Start_Activity.isAdShown = false;
                        }
                    }
                }
            }
            public void onAdDismissed() {
                app.ads.InterstitialAdManager.adsEnabled = true;
                Start_Activity.isAdShown = true;
                Intent intent = new Intent(Instructions_Activity.this, GoldWherecomefrom_Activity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Starts a fresh interstitial load for the given activity, reusing its adRequest and the
     * R.string.full unit with a new NativeAdLoadHandler; that activity's onCreate must already
     * have set adRequest.
     */
    public static void showFullAd(Instructions_Activity activity) {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, activity.getResources().getString(R.string.full), activity.adRequest, new NativeAdLoadHandler(activity));
    }
}
