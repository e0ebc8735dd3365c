/*
 * Drives the launch screen, ProgressActivity, under Robolectric and reads where it goes next from
 * the shadow's started-activity queue. The first launch hands off to the intro and finishes. Once
 * "intro_key" is 1, the screen stays open and shows its start button after 5 s of main-looper
 * time. That button leads to Start_Activity only after whichever interstitial loaded has closed.
 * Tests pick which ad exists by setting the static failLoads flags of the ad SDK classes, never
 * restoring them, and AppState.reset() runs before every test.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Gold_Rates.Activity_Introactivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ads.InterstitialAdManager;

/** The launch screen, the intro, and the ad before the menu. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        AppState.reset();
    }

    private static ProgressActivity launch() {
        // setup() runs create, start and resume and makes the activity visible, so the screen's
        // launch logic (the intro check, the button timer) has already run when this returns.
        return Robolectric.buildActivity(ProgressActivity.class).setup().get();
    }

    private static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a later call sees only later
        // starts; null means nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void introDone() {
        // Sets intro_key to 1 in app_prefs. With it set, launch() starts no intro, as the later
        // tests rely on. commit() writes synchronously, so the value is there before the next
        // launch reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .edit().putInt("intro_key", 1).commit();
    }

    /** A second launch, 5 s on: the start button has replaced the spinner. */
    private static ProgressActivity launchReady() {
        introDone();
        ProgressActivity activity = launch();
        // 5000 ms reaches the 5 s delay after which the start button replaces the spinner; the
        // frames setup() already advanced only add margin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        return activity;
    }

    @Test
    public void firstLaunchShowsTheIntroOnceAndItsButtonOpensTheMenu() {
        ProgressActivity first = launch();
        // The very first launch starts the intro at once and finishes itself, so it never shows
        // its own button.
        assertEquals(Activity_Introactivity.class.getName(), next(first));
        assertTrue(first.isFinishing());

        Activity intro = Robolectric.buildActivity(Activity_Introactivity.class).setup().get();
        intro.findViewById(R.id.btnIntroStart).performClick();
        assertEquals(Start_Activity.class.getName(), next(intro));
        assertTrue(intro.isFinishing());

        // Once the intro's button has been tapped, a later launch starts nothing and stays open;
        // only back finishes it.
        ProgressActivity second = launch();
        assertNull(next(second));
        assertFalse(second.isFinishing());
        second.onBackPressed();
        assertTrue(second.isFinishing());
    }

    @Test
    public void startButtonShowsAfterFiveSecondsAndOpensTheMenuAfterTheGoogleAd() {
        introDone();
        ProgressActivity activity = launch();
        // setup() itself moves the clock a few frames on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        // At 4.9 s of idling plus setup's frames the button is still hidden; 100 ms more crosses
        // the 5 s mark, and the spinner hides as the button shows.
        assertEquals(View.INVISIBLE, activity.startButton.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, activity.startButton.getVisibility());
        assertEquals(View.INVISIBLE, activity.progressBar.getVisibility());

        activity.startButton.performClick();
        assertNull(next(activity)); // the ad is showing
        AppState.idle(); // shown, then dismissed: SplashRedirectCallback moves on
        assertEquals(Start_Activity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutGoogleAdsTheManagersInterstitialGatesTheMenu() {
        // Google loads fail, so the tap falls to InterstitialAdManager, whose ad shows as a
        // Dialog. adsEnabled reads false while it is up and true again once it is dismissed and
        // the looper has idled.
        com.google.android.gms.ads.AdRequest.failLoads = true;
        ProgressActivity activity = launchReady();

        activity.startButton.performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertFalse(InterstitialAdManager.adsEnabled);
        assertNull(next(activity));

        ad.dismiss();
        AppState.idle();
        assertTrue(InterstitialAdManager.adsEnabled);
        assertEquals(Start_Activity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoAdLoadedTheButtonOpensTheMenuAtOnce() {
        // With both SDKs failing no ad is loaded, so no dialog appears and the menu is started
        // within the click itself.
        com.google.android.gms.ads.AdRequest.failLoads = true;
        com.facebook.ads.AudienceNetworkAds.failLoads = true;
        ProgressActivity activity = launchReady();

        activity.startButton.performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(Start_Activity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }
}
