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
import app.ads2.GoldMountainsAdLoadListener;
import app.ads2.GoldMountainsAdPopulator;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.R;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;

import d.d.b.a.a.e_2;
import com.google.android.gms.ads.nativead.NativeAd;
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
import d.d.b.a.e.n.m;
import d.d.b.a.h.a.ca0;
import d.d.b.a.h.a.fp;
import d.d.b.a.h.a.fz;
import d.d.b.a.h.a.jq;
import d.d.b.a.h.a.m20;
import d.d.b.a.h.a.r90;
import d.d.b.a.h.a.sn;

/**
 * Instruction page shown in the shared activity_tipsandtracks layout, with a native ad. The two
 * sibling screens repeat this setup and differ only in image, title, strings, and ad populator and
 * listener, so any ad change belongs in all three.
 */
public class GoldMountains_Activity extends AppCompatActivity {

    public NativeAdLoader adManager;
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
        // Must come before every findViewById call, which returns null until a layout is set.
        setContentView(R.layout.activity_tipsandtracks);
        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(this);
        adManager = new NativeAdLoader();
        // Throws ClassCastException unless native_ad_container is a NativeAdLayout in this layout.
        nativeAdContainer = (NativeAdLayout) findViewById(R.id.native_ad_container);
        // onCreate runs again on every recreation, such as rotation, so a new load starts each
        // time.
        InterstitialAdManager.getInstance().loadInterstitial(this);

        String id = getString(R.string.native_ads);
        m.g(this, "context cannot be null");
        m0 builder = (m0) new n(v.f.b, this, id, new fz()).d(this, false);

        try {
            // Each remote call has its own try, so a failure only logs and the later steps still
            // run.
            builder.Q0(new m20(new GoldMountainsAdPopulator(this)));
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
        GoldMountainsAdLoadListener loadListener = new GoldMountainsAdLoadListener(this);
        try {
            builder.r3(new a4(loadListener));
        } catch (RemoteException e3) {
            ca0.h("Failed to set AdListener.", e3);
        }

        e_2 adLoader;
        try {
            // On failure a loader wrapping the error is used instead, so adLoader is never null
            // below.
            adLoader = new e_2(this, builder.b(), i4.a);
        } catch (RemoteException e) {
            j3 errorData = AdViewUtils.logAndCreateResult("Failed to build AdLoader.", e);
            adLoader = new e_2(this, new i3(errorData), i4.a);
        }

        q2 params = new q2();
        r2 notifyClickEventManager = AdViewUtils.addAndCreate(params.d,"YOUR_TEST_DEVICE_ID", params) ;

        sn.c(adLoader.b);

        // Load on the background executor when the flag is on, otherwise load directly
        if (((Boolean) fp.c.e()).booleanValue() &&
                ((Boolean) x.d.c.a(sn.G8)).booleanValue()) {
            AdViewUtils.executeTask(adLoader, notifyClickEventManager, r90.b);
        } else {
            try {
                adLoader.c.Z3(adLoader.a.a(adLoader.b, notifyClickEventManager));
            } catch (RemoteException e2) {
                ca0.e("Failed to load ad.", e2);
            }
        }

        mainImage = findViewById(R.id.mainimage);
        mainImage.setBackgroundResource(R.drawable.gold3);
        titleView = findViewById(R.id.title);
        titleView.setText("Gold in Mountains");
        subtitleView = findViewById(R.id.title1);
        subtitleView.setText(R.string.gold_3);
        descriptionView = findViewById(R.id.description1);
        descriptionView.setText(R.string.gold_4);

        title2View = findViewById(R.id.title2);
        // This page fills only the first section. GONE also removes the unused second section's
        // space.
        title2View.setVisibility(View.GONE);
        description2View = findViewById(R.id.description2);
        description2View.setVisibility(View.GONE);

        //ToolBar Code
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backicon);

        Window window = getWindow();
        // The status bar colour applies only once the translucent flag is cleared and bar
        // backgrounds are drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor exists only from API 21 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));


    }
}
