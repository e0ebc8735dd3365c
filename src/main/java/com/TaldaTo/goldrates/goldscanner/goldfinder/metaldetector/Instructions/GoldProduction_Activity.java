/*
 * Shows one information screen about gold production and starts ad loading from its onCreate. The
 * order is fixed. It inflates the layout, starts the Audience Network SDK and an interstitial
 * load, and configures a Google native ad builder with a populator and a load listener. It then
 * sends one request, either on a background executor or directly, and finally fills in the texts,
 * the toolbar and the status bar color. Every builder call sits in its own try block, so a
 * RemoteException only logs and never stops the screen from being set up.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions;

import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;
import app.ads.util.AdViewUtils;
import app.ads2.GoldProductionAdLoadListener;
import app.ads2.GoldProductionAdPopulator;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.R;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;

import com.google.android.gms.ads.AdLoader;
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

public class GoldProduction_Activity extends AppCompatActivity {

    public NativeAdLoader adManager;
    /**
     * Found in onCreate after setContentView, and stays null before that.
     */
    public NativeAdLayout nativeAdContainer;

    public NativeAd adHolder;

    public TextView titleView;

    public TextView subtitleView;

    public TextView descriptionView;
    public ImageView mainImage;

    public TextView title2View;
    public TextView description2View;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run first, because every later findViewById looks in this layout, which is shared
        // with the other information screens.
        setContentView(R.layout.activity_tipsandtracks);
        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);
        adManager = new NativeAdLoader();
        nativeAdContainer = (NativeAdLayout) findViewById(R.id.native_ad_container);
        // Starts the interstitial load through the shared manager, apart from the native ad flow.
        InterstitialAdManager.getInstance().loadInterstitial(this);


        // The ad unit id comes from resources, not from code.
        String id = getString(R.string.native_ads);
        Preconditions.checkNotNull(this, "context cannot be null");
        // The creator takes the shared client, this activity, the unit id and a mediation adapter
        // creator.
        AdLoaderBuilderClient builder = new AdLoaderBuilderCreator(AdClientHolder.INSTANCE.client, this, id, new MediationAdapterCreator()).create(this, false);

        try {
            // The populator is this screen's native ad callback. If registration fails, a warning
            // is logged and configuration continues without it.
            builder.forNativeAd(new NativeAdListenerWrapper(new GoldProductionAdPopulator(this)));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }

        try {
            builder.build();
        } catch (RemoteException e) {
            AdLoaderBuildError errorData = AdViewUtils.logAndCreateResult("Failed to build AdLoader.", e);
            new FailedAdLoader(errorData);
        }

        try {
            // The option values are positional constructor arguments. If the call throws, only a
            // warning is logged.
            builder.withNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }
        GoldProductionAdLoadListener loadListener = new GoldProductionAdLoadListener(this);
        try {
            // The load listener is attached through its own wrapper, apart from the native ad
            // callback.
            builder.withAdListener(new AdListenerWrapper(loadListener));
        } catch (RemoteException e) {
            AdLog.warn("Failed to set AdListener.", e);
        }

        AdLoader adLoader;
        try {
            // The loader used for the request. If build throws, a FailedAdLoader holding the
            // logged error takes its place, so adLoader is always assigned.
            adLoader = new AdLoader(this, builder.build(), AdRequestConverter.INSTANCE);
        } catch (RemoteException e) {
            AdLoaderBuildError errorData = AdViewUtils.logAndCreateResult("Failed to build AdLoader.", e);
            adLoader = new AdLoader(this, new FailedAdLoader(errorData), AdRequestConverter.INSTANCE);
        }

        AdRequestDataBuilder params = new AdRequestDataBuilder();
        // Adds this test device id to params.testDevices and then builds the request data from
        // params.
        AdRequestData request = AdViewUtils.addAndCreate(params.testDevices, "YOUR_TEST_DEVICE_ID", params) ;

        // Must run before the flag lookups below, which read the initialized flags.
        Flags.initialize(adLoader.context);

        // Load on the background executor when the flag is on, otherwise load directly
        if (Flag.BACKGROUND_LOAD.get() &&
                FlagsHolder.INSTANCE.flags.get(Flags.BACKGROUND_LOAD)) {
            // The background executor is used only when both the Flag value and the holder's flag
            // are true, and it receives the loader and the request together.
            AdViewUtils.executeTask(adLoader, request, AdExecutors.BACKGROUND);
        } else {
            try {
                // Otherwise the request is converted with the loader's context and loaded on the
                // calling thread. A failure is logged and the screen stays usable.
                adLoader.loader.loadAd(adLoader.requestConverter.convert(adLoader.context, request));
            } catch (RemoteException e) {
                AdLog.error("Failed to load ad.", e);
            }
        }


        mainImage = findViewById(R.id.mainimage);
        // The drawable, the title string and gold_5 and gold_6 are the only content that sets this
        // screen apart.
        mainImage.setBackgroundResource(R.drawable.gold4);
        titleView = findViewById(R.id.title);
        titleView.setText("Gold Production");
        subtitleView = findViewById(R.id.title1);
        subtitleView.setText(R.string.gold_5);
        descriptionView = findViewById(R.id.description1);
        descriptionView.setText(R.string.gold_6);

        title2View = findViewById(R.id.title2);
        // The second section is hidden with GONE, so it leaves no empty space.
        title2View.setVisibility(View.GONE);
        description2View = findViewById(R.id.description2);
        description2View.setVisibility(View.GONE);

        //ToolBar Code
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must be the support action bar before getSupportActionBar is used. Its title
        // is cleared and it shows the back icon as the up indicator.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backicon);

        Window window = getWindow();
        // Translucent status is removed and system bar background drawing is turned on so the
        // status bar color set next is visible.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Guarded because setStatusBarColor is available only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));

    }
}
