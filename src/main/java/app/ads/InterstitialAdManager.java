/*
 * Keeps at most one loaded interstitial in a single shared instance. loadInterstitial fills
 * interstitialAd when a load succeeds. showInterstitial hands that ad over and stores the caller's
 * onClosed. The dismiss callback runs that callback and starts the next load. With nothing loaded,
 * showInterstitial simply runs the callback at once.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.facebook.ads.InterstitialAd;

/**
 * Keeps one Audience Network interstitial ready for all screens.
 */
public class InterstitialAdManager {

    /**
     * Cleared while an ad is on screen; the callers' onClosed callbacks set it back to true.
     */
    public static boolean adsEnabled = true;

    public static InterstitialAdManager instance;

    /**
     * Created on the first call; every later call returns the same object, so all screens share
     * one ad slot.
     */
    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }

    /** The loaded ad that has not been shown yet, else null. */
    public InterstitialAd interstitialAd;
    /** Runs when the ad on screen is dismissed. */
    public Runnable onClosed;

    public void loadInterstitial(Activity activity) {
        InterstitialAd ad = new InterstitialAd();
        ad.loadAd(new InterstitialAd.Listener() {
            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                // Replaces any earlier unshown ad, so only the latest successful load is kept.
                interstitialAd = loadedAd;
            }

            @Override
            public void onError(InterstitialAd failedAd, String message) {
                Log.d("InterstitialAdManager", "Interstitial failed to load: " + message);
            }

            @Override
            public void onInterstitialDisplayed(InterstitialAd shownAd) {
                Log.d("InterstitialAdManager", "Interstitial displayed.");
            }

            @Override
            public void onInterstitialDismissed(InterstitialAd shownAd) {
                // The field is cleared before the callback runs, so a callback that shows another
                // ad and stores a new onClosed does not have it wiped afterwards.
                Runnable closed = onClosed;
                onClosed = null;
                closed.run();
                // The next ad is loaded once this one is gone.
                loadInterstitial(activity);
            }
        });
    }

    /**
     * Shows the loaded ad and runs onClosed when it is dismissed; with no loaded ad, runs onClosed
     * at once.
     */
    public void showInterstitial(Activity activity, Runnable onClosed) {
        if (interstitialAd != null) {
            // Taking the ad out of the field before show means a second call cannot show the same
            // ad twice; it falls to the else branch instead.
            InterstitialAd ad = interstitialAd;
            interstitialAd = null;
            adsEnabled = false;
            this.onClosed = onClosed;
            ad.show(activity);
        } else {
            onClosed.run();
        }
    }
}
