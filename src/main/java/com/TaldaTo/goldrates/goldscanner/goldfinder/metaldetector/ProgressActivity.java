/*
 * Splash screen that gates entry to the app. It starts a native ad and two interstitial loads and
 * sends users whose stored intro_key is not 1 to the intro screen; otherwise it shows a spinner
 * for five seconds before revealing a start button. A tap on that button shows a held interstitial
 * if one exists. Failing that, it lets InterstitialAdManager show its own ad and move on to
 * Start_Activity afterwards, or else opens Start_Activity at once. Every start and resume sets
 * Start_Activity's shared skipNextAd flag to true.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.ads.loaders.ProgressInterstitialCallback;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdLoader;
import app.data.prefs.PreferenceHelper;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Gold_Rates.Activity_Introactivity;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.iitr.kaishu.nsidedprogressbar.NSidedProgressBar;

import com.google.android.gms.ads.AdRequest;

public class ProgressActivity extends AppCompatActivity {

    /**
     * Stored intro_key value; it is -1 when the key was never written, and any value other than 1
     * sends the user to the intro screen.
     */
    public int introState;

    /**
     * Loads a Google Mobile Ads interstitial for the unit id in the full string resource and hands
     * the result to a ProgressInterstitialCallback bound to this activity.
     */
    public static void loadInterstitial(ProgressActivity activity) {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity,
                activity.getResources().getString(R.string.full),
                activity.adRequest,
                new ProgressInterstitialCallback(activity));
    }

    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public NativeAdLayout nativeAdContainer;
    public NativeAdLoader nativeAdHelper;
    public AdRequest adRequest;
    public Button startButton;
    public NSidedProgressBar progressBar;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; finish closes the screen once BackPressHandler has
        // run.
        BackPressHandler.handleBackPress();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView or Android throws, which is why it
        // precedes the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_progress);
        // Initialize Facebook Audience Network
        AudienceNetworkAds.initialize(this);
        nativeAdHelper = new NativeAdLoader();
        nativeAdContainer = findViewById(R.id.native_ad_container);
        //load Interstitial Ads
        InterstitialAdManager.getInstance().loadInterstitial(this);
        nativeAdHelper.loadAd(this, nativeAdContainer);
        PreferenceHelper.getInstance(this);
        introState = PreferenceHelper.preferences.getInt("intro_key", -1);
        if (introState != 1) {
            Intent intent = new Intent(ProgressActivity.this, Activity_Introactivity.class);
            startActivity(intent);
            // finish only marks the activity to close. onCreate continues below, so the ads, the
            // timer and the button are still set up for this instance.
            finish();
        }
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.bg_bottom));
        }

        AdRequest.Builder builder = new AdRequest.Builder();
        adRequest = new AdRequest(builder);// have to initialize before using in loadInterstitial
        loadInterstitial(this);

        startButton = (Button) findViewById(R.id.btnLetsStart);
        progressBar = (NSidedProgressBar) findViewById(R.id.NSidedProgressBar);
        Handler handler = new Handler();

        // After 5000 ms the spinner hides and the start button appears. The Handler belongs to the
        // main thread's looper, so the views are changed on the UI thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.INVISIBLE);
                startButton.setVisibility(View.VISIBLE);
            }
        }, 5000);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // In the first branch the listener neither navigates nor finishes; only the
                // manager branch and the direct branch leave for Start_Activity.
                if (interstitialAd != null) {
                    interstitialAd.show(ProgressActivity.this);
                } else if (InterstitialAdManager.adsEnabled) {
                    InterstitialAdManager.getInstance().showInterstitial(ProgressActivity.this, () -> {
                        InterstitialAdManager.adsEnabled = true;
                        Intent intent = new Intent(ProgressActivity.this, Start_Activity.class);
                        startActivity(intent);
                        finish();
                    });
                } else {
                    // Go straight to next screen
                    Intent intent = new Intent(ProgressActivity.this, Start_Activity.class);
                    startActivity(intent);
                    finish();
                }

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // skipNextAd is static state that RootActivity's meter buttons check. It is also set in
        // onStart, so any clear made meanwhile is undone whenever this screen returns.
        Start_Activity.skipNextAd = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        Start_Activity.skipNextAd = true;
    }
}
