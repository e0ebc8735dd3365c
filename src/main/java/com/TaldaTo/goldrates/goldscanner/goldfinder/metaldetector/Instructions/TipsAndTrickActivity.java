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
 * Detail screen for the "About App" item, filled with fixed content. It repeats the native-ad
 * setup of Instructions_Activity with its own listeners and has no interstitial of its own.
 */
public class TipsAndTrickActivity extends AppCompatActivity {

    public ImageView mainImage;
    public TextView titleText, title1Text, title2Text, description1Text, description2Text;

    public NativeAdLayout nativeAdContainer;
    public NativeAdLoader adSettings;
    public com.google.android.gms.ads.nativead.NativeAd adPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tipsandtracks);

        AudienceNetworkAds.initialize(this);
        adSettings = new NativeAdLoader();

        nativeAdContainer = findViewById(R.id.native_ad_container);

        InterstitialAdManager.getInstance().loadInterstitial(this);

        // Build the native ad loader and request a native ad
        String nativeAdUnitId = getString(R.string.native_ads);
        m.g(this, "context cannot be null");
        t adClient = v.f.b;
        fz adapterCreator = new fz();
        if (adClient == null) {
            // throw null raises a NullPointerException, so onCreate stops if no client is
            // available.
            throw null;
        }
        // Each step below catches its own RemoteException, so one failure is logged and the later
        // steps still run.
        m0 loaderBuilder = (m0) new n(adClient, this, nativeAdUnitId, adapterCreator).d(this, false);
        NativeAdPopulator nativeAdListener = new NativeAdPopulator(this);
        try {
            // This throw never runs. It only keeps the RemoteException catch legal in Java.
            if (false) {
                throw (RemoteException) null;
            }
            loaderBuilder.Q0(new m20(nativeAdListener));
        } catch (RemoteException e) {
            ca0.h("Failed to add google native ad listener", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderBuilder.b();
        } catch (RemoteException e) {
            j3 error = AdViewUtils.logAndCreateResult("Failed to build AdLoader.", e);
            new i3(error);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderBuilder.G4(new jq(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            ca0.h("Failed to specify native ad options", e);
        }
        AdDisplayHandler adListener = new AdDisplayHandler(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderBuilder.r3(new a4(adListener));
        } catch (RemoteException e) {
            ca0.h("Failed to set AdListener.", e);
        }
        e_2 adLoader;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // On failure, the loader wraps an error object instead, so adLoader is never null for
            // the load below.
            adLoader = new e_2(this, loaderBuilder.b(), i4.a);
        } catch (RemoteException e) {
            j3 error = AdViewUtils.logAndCreateResult("Failed to build AdLoader.", e);
            adLoader = new e_2(this, new i3(error), i4.a);
        }
        q2 requestBuilder = new q2();
        r2 request = AdViewUtils.addAndCreate(requestBuilder.d, "B3EEABB8EE11C2BE770B684D95219ECB", requestBuilder);
        sn.c(adLoader.b);
        // When both checks pass, the load is handed to AdViewUtils.executeTask and the inline call is
        // skipped.
        loadAd: {
            if ((Boolean) fp.c.e()) {
                kn flag = sn.G8;
                if ((Boolean) x.d.c.a(flag)) {
                    AdViewUtils.executeTask(adLoader, request, r90.b);
                    break loadAd;
                }
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                adLoader.c.Z3(adLoader.a.a(adLoader.b, request));
            } catch (RemoteException e) {
                // A failed load is only logged. The text content below is still set up.
                ca0.e("Failed to load ad.", e);
            }
        }

        mainImage = findViewById(R.id.mainimage);
        mainImage.setBackgroundResource(R.drawable.gold1);

        titleText = findViewById(R.id.title);
        // This title is a fixed literal, while the other texts come from string resources.
        titleText.setText("About App");

        title1Text = findViewById(R.id.title1);
        title1Text.setText(R.string.app_name);

        description1Text = findViewById(R.id.description1);
        description1Text.setText(R.string.gold_1);

        title2Text = findViewById(R.id.title2);
        // Both section titles show the app name; only the descriptions differ.
        title2Text.setText(R.string.app_name);

        description2Text = findViewById(R.id.description2);
        description2Text.setText(R.string.gold_2);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backicon);

        Window window = this.getWindow();
        // The status bar colour below needs translucent status cleared and system bar backgrounds
        // enabled.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // setStatusBarColor exists from API 21 only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.black));
        }
    }
}
