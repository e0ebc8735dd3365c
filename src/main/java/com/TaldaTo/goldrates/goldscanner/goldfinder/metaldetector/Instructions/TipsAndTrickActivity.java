/*
 * Shows a fixed information page: a header image, an "About App" title and two title/description
 * pairs filled from string resources. onCreate first starts the ad work. It preloads an
 * interstitial through the shared InterstitialAdManager and builds an AdLoader that requests one
 * native ad, delivered to a NativeAdPopulator with an AdDisplayHandler as listener. It then binds
 * the texts and styles the toolbar and status bar. Both ad listeners are constructed with this
 * activity.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions;

import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.R;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;
import app.ads2.AdDisplayHandler;
import app.ads2.NativeAdPopulator;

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

public class TipsAndTrickActivity extends AppCompatActivity {

    /**
     * Header image, given the gold1 drawable as its background in onCreate.
     */
    public ImageView mainImage;
    /**
     * Filled once in onCreate; both title fields show the app name, each followed by its own
     * description string.
     */
    public TextView titleText, title1Text, title2Text, description1Text, description2Text;

    public NativeAdLayout nativeAdContainer;
    public NativeAdLoader adHelper;
    public com.google.android.gms.ads.nativead.NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tipsandtracks);

        AudienceNetworkAds.initialize(this);
        adHelper = new NativeAdLoader();

        nativeAdContainer = findViewById(R.id.native_ad_container);

        // Only preloads here; nothing in this class shows the interstitial.
        InterstitialAdManager.getInstance().loadInterstitial(this);

        // Build the native ad loader and request a native ad
        String nativeAdUnitId = getString(R.string.native_ads);
        Preconditions.checkNotNull(this, "context cannot be null");
        AdClient adClient = AdClientHolder.INSTANCE.client;
        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
        // With no client registered in AdClientHolder, throw null raises a NullPointerException
        // and the page is never filled in.
        if (adClient == null) {
            throw null;
        }
        // Builder for the R.string.native_ads unit; each configuration step below has its own try,
        // so one RemoteException is logged and the remaining steps still run.
        AdLoaderBuilderClient loaderBuilder = new AdLoaderBuilderCreator(adClient, this, nativeAdUnitId, adapterCreator).create(this, false);
        NativeAdPopulator nativeAdListener = new NativeAdPopulator(this);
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
        AdDisplayHandler adListener = new AdDisplayHandler(this);
        try {
            loaderBuilder.withAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdLog.warn("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            // On a build failure a FailedAdLoader carrying the logged error is used instead, so
            // adLoader is always assigned.
            adLoader = new AdLoader(this, loaderBuilder.build(), AdRequestConverter.INSTANCE);
        } catch (RemoteException e) {
            AdLoaderBuildError error = AdViewUtils.logAndCreateResult("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new FailedAdLoader(error), AdRequestConverter.INSTANCE);
        }
        AdRequestDataBuilder requestBuilder = new AdRequestDataBuilder();
        // Request data comes from requestBuilder, its testDevices list and a fixed device id
        // string.
        AdRequestData request = AdViewUtils.addAndCreate(requestBuilder.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        Flags.initialize(adLoader.context);
        // When both checks pass, the load is handed to AdViewUtils.executeTask and the inline call is
        // skipped.
        loadAd: {
            if (Flag.BACKGROUND_LOAD.get()) {
                FlagKey flag = Flags.BACKGROUND_LOAD;
                if (FlagsHolder.INSTANCE.flags.get(flag)) {
                    AdViewUtils.executeTask(adLoader, request, AdExecutors.BACKGROUND);
                    break loadAd;
                }
            }
            try {
                // Reached only when either flag check fails; a RemoteException is logged and
                // onCreate goes on to fill the page.
                adLoader.loader.loadAd(adLoader.requestConverter.convert(adLoader.context, request));
            } catch (RemoteException e) {
                AdLog.error("Failed to load ad.", e);
            }
        }

        mainImage = findViewById(R.id.mainimage);
        // Set as the background rather than the image content, so the drawable is stretched to the
        // view's bounds.
        mainImage.setBackgroundResource(R.drawable.gold1);

        titleText = findViewById(R.id.title);
        // Literal title, unlike the other texts which come from string resources.
        titleText.setText("About App");

        title1Text = findViewById(R.id.title1);
        title1Text.setText(R.string.app_name);

        description1Text = findViewById(R.id.description1);
        description1Text.setText(R.string.gold_1);

        title2Text = findViewById(R.id.title2);
        title2Text.setText(R.string.app_name);

        description2Text = findViewById(R.id.description2);
        description2Text.setText(R.string.gold_2);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The getSupportActionBar calls below rely on this toolbar having been installed as the
        // action bar first.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backicon);

        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Clearing translucent status and drawing system bar backgrounds lets the colour set below
        // fill the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // setStatusBarColor exists only from API 21; this screen uses black where the instructions
        // list uses bg_bottom.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.black));
        }
    }
}
