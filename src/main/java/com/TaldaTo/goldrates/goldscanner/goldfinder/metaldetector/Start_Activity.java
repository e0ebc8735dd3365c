/*
 * Builds the main menu: an auto-sliding image pager and six tiles. Three of the tiles go through
 * openWithAd, so an interstitial may play before the screen opens. onCreate starts the ad loads
 * before it wires the views: a Google interstitial through loadInterstitial, a manager
 * interstitial, and two native ads placed by their listeners. The pager shares autoScrollHandler
 * and autoScrollTask with the lifecycle: onResume posts a step 5 s out and onPause removes any
 * pending one. skipNextAd is static, so the ad-then-direct alternation carries across visits to
 * this screen.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;
import app.ads.loaders.AutoSlidePageCallback;
import app.ads.loaders.SlidePageTransformer;
import app.ads.loaders.StartAdFailedListener;
import app.ads.loaders.StartAdLoadCallback;
import app.ads.loaders.StartInterstitialListener;
import app.ads.loaders.StartNativeAdListener;
import app.ads.loaders.StartSmallNativeAdListener;
import app.ads.loaders.WallpaperItem;
import app.ads.loaders.WallpaperPagerAdapter;
import app.ads.util.AdViewUtils;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Gold_Rates.MainActivity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions.Instructions_Activity;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAd;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Main menu: an auto-sliding image pager, tiles for the meters, gold rates, wallpapers,
 * instructions, about and privacy, and two native ads. The meter, gold-rate and wallpaper tiles
 * alternate an interstitial with direct navigation through skipNextAd, as RootActivity's tiles do.
 */
public class Start_Activity extends AppCompatActivity {

    /** Set after an ad-gated navigation, so the next tile tap opens its screen without an ad. */
    public static boolean skipNextAd;
    /** The same alternation for the Instructions screen's tiles. */
    public static boolean isAdShown;

    /**
     * autoScrollTask reads this field, so it must be set before the first post. onCreate assigns
     * it, and onCreate always runs before onResume.
     */
    public ViewPager2 viewPager;
    /**
     * Filled once in onCreate with four drawables; the adapter is given this same list.
     */
    public List<WallpaperItem> slides = new ArrayList<>();
    /**
     * Built on the thread that creates the activity, the main thread, so posted steps run there
     * and may touch the pager.
     */
    public Handler autoScrollHandler = new Handler();
    /** Moves one page forward; the page change posts the next run 5 s later. */
    public Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // There is no bound check: the index grows by one each run, e.g. from 3 to 4. What an
            // index past the fourth slide shows is up to WallpaperPagerAdapter.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    };

    public TextView metalDetectorButton;
    public TextView goldRatesButton;
    public TextView wallpapersButton;
    public TextView instructionsButton;
    public TextView aboutButton;
    public TextView privacyButton;

    /**
     * Stays null until a load delivers an ad. openWithAd tests it to choose between showing this
     * ad and asking InterstitialAdManager.
     */
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;
    /**
     * Only the branch of openWithAd that shows interstitialAd writes this, so the dismissal can
     * still open the tapped screen.
     */
    public int pendingDestination = 0; // 1=meters,2=gold rates,3=wallpapers
    public NativeAd nativeAd;
    public NativeAd smallNativeAd;
    public FrameLayout smallNativeContainer;
    /**
     * One loader and one layout for each native ad, so the big ad and the small ad fill separate
     * containers.
     */
    public NativeAdLoader nativeAdHelper;
    public NativeAdLoader smallNativeAdHelper;
    public NativeAdLayout nativeAdContainer;
    public NativeAdLayout smallNativeAdContainer;

    /**
     * Needs adRequest to be set first. The result arrives through StartAdLoadCallback.
     */
    public static void loadInterstitial(Start_Activity activity) {
        // The ad unit comes from the string resource full. The callback is handed the activity
        // itself, which is where openWithAd later looks for interstitialAd.
        InterstitialAd.load(activity,
                activity.getResources().getString(R.string.full),
                activity.adRequest,
                new StartAdLoadCallback(activity));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Initialize Facebook Audience Network
        AudienceNetworkAds.initialize(this);
        // Helpers and containers are looked up before any load starts, because the listeners built
        // below receive this activity and place ads into these views.
        nativeAdHelper = new NativeAdLoader();
        smallNativeAdHelper = new NativeAdLoader();
        nativeAdContainer = findViewById(R.id.native_ad_container);
        smallNativeAdContainer = findViewById(R.id.native_ad_container2);
        smallNativeContainer = findViewById(R.id.fl_small_adplaceholder);
        //load Interstitial Ads
        InterstitialAdManager.getInstance().loadInterstitial(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Clears the translucent flag and has the window draw the bar background;
        // setStatusBarColor has no effect without both.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor exists only from API 21, hence the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.bg_bottom));
        }

        adRequest = new AdRequest(new AdRequest.Builder());// have to initialize before using in loadInterstitial
        loadInterstitial(this);

        // big native ad, into fl_adplaceholder; a failure falls back to nativeAdContainer
        AdViewUtils.loadNativeAd(this, new StartNativeAdListener(this), new StartAdFailedListener(this));
        // small native ad, into smallNativeContainer; a failure falls back to
        // smallNativeAdContainer
        AdViewUtils.loadNativeAd(this, new StartSmallNativeAdListener(this), new StartInterstitialListener(this));

        viewPager = findViewById(R.id.viewPagerImageSlider);
        slides.add(new WallpaperItem(R.drawable.s1));
        slides.add(new WallpaperItem(R.drawable.s3));
        slides.add(new WallpaperItem(R.drawable.s4));
        slides.add(new WallpaperItem(R.drawable.s5));
        viewPager.setAdapter(new WallpaperPagerAdapter(slides, viewPager));
        // With clipping off, the neighbouring pages show in the pager's padding.
        viewPager.setClipToPadding(false);
        viewPager.setClipChildren(false);
        // Keeps three pages on each side laid out, so neighbours are already drawn as the current
        // page slides.
        viewPager.setOffscreenPageLimit(3);
        // Child 0 of ViewPager2 is its internal RecyclerView; switching off its overscroll removes
        // the edge glow.
        viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        CompositePageTransformer transformer = new CompositePageTransformer();
        // ViewPager2 holds a single transformer, so the 40 px page gap and SlidePageTransformer
        // are combined into one CompositePageTransformer.
        transformer.addTransformer(new MarginPageTransformer(40));
        transformer.addTransformer(new SlidePageTransformer(this));
        viewPager.setPageTransformer(transformer);
        // The callback receives the activity, which owns autoScrollHandler and autoScrollTask.
        viewPager.registerOnPageChangeCallback(new AutoSlidePageCallback(this));

        // Meters, gold rates and wallpapers pass codes 1, 2 and 3 to openWithAd; destinationIntent
        // maps each code to its screen.
        metalDetectorButton = findViewById(R.id.metalDetector);
        metalDetectorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWithAd(1);
            }
        });
        goldRatesButton = findViewById(R.id.goldRates);
        goldRatesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWithAd(2);
            }
        });
        wallpapersButton = findViewById(R.id.wallpapers);
        wallpapersButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openWithAd(3);
            }
        });

        // Instructions, about and privacy open at once and never pass through an ad.
        instructionsButton = findViewById(R.id.instructions);
        instructionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Start_Activity.this, Instructions_Activity.class));
            }
        });
        aboutButton = findViewById(R.id.about);
        aboutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Start_Activity.this, AboutusAct.class));
            }
        });
        privacyButton = findViewById(R.id.privacy);
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Start_Activity.this, PrivacyPolicyAct.class));
            }
        });
    }

    /** The screen for a destination code: 1 RootActivity, 2 gold rates, 3 wallpapers. */
    public Intent destinationIntent(int destination) {
        // Any code other than 1 or 2, including 0 or 3, falls through to WallpapersActivity.
        if (destination == 1) {
            return new Intent(this, RootActivity.class);
        }
        if (destination == 2) {
            return new Intent(this, MainActivity.class);
        }
        return new Intent(this, WallpapersActivity.class);
    }

    /**
     * RootActivity's alternation: after an ad-gated tap the next one opens directly. With a loaded
     * interstitial, StartNavigationListener opens pendingDestination once the ad is dismissed.
     */
    public void openWithAd(int destination) {
        // Branch order matters: the skip flag wins even when an ad is loaded. Trace with
        // interstitialAd set: the first tap stores the code, shows the ad and sets skipNextAd. The
        // second tap starts the screen and clears the flag, and the third shows an ad again.
        if (skipNextAd) {
            startActivity(destinationIntent(destination));
            skipNextAd = false;
        } else if (interstitialAd != null) {
            pendingDestination = destination;
            // No screen is started here; the dismissal listener opens pendingDestination later.
            interstitialAd.show(Start_Activity.this);
            skipNextAd = true;
        } else if (InterstitialAdManager.adsEnabled) {
            InterstitialAdManager.getInstance().showInterstitial(Start_Activity.this, () -> {
                InterstitialAdManager.adsEnabled = true;
                skipNextAd = true;
                startActivity(destinationIntent(destination));
            });
        } else {
            // No ad at all: the screen opens directly, and the next tap stays eligible for an ad.
            startActivity(destinationIntent(destination));
            skipNextAd = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stop auto-scrolling on pause
        autoScrollHandler.removeCallbacks(autoScrollTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume auto-scrolling
        autoScrollHandler.postDelayed(autoScrollTask, 5000);
    }
}
