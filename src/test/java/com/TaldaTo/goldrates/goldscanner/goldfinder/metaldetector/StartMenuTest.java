/*
 * Builds Start_Activity, lets ad loads arrive through AppState.idle(), and checks the pager's 5 s
 * auto-slide, the six tiles' targets and how interstitials gate them. With Google loading, its
 * native ads fill fl_adplaceholder and fl_small_adplaceholder, and an interstitial comes before
 * every other gated tap. With Google failing, Audience Network native ads fill the two
 * native_ad_container fallbacks, and the manager's dialog gates the tiles in the same alternation.
 * controller is kept so a test can pause and resume the activity.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Gold_Rates.MainActivity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions.Instructions_Activity;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The main menu's pager, tiles, ad alternation and native ads. */
@RunWith(RobolectricTestRunner.class)
public class StartMenuTest {

    private ActivityController<Start_Activity> controller;
    private Start_Activity menu;

    @Before
    public void setUp() {
        AppState.reset();
    }

    private void open() {
        // setup() leaves the activity resumed, so the pager's timer is already running from here.
        controller = Robolectric.buildActivity(Start_Activity.class).setup();
        menu = controller.get();
        AppState.idle(); // ad loads arrive
    }

    private static void advance(int ms) {
        // Moves the main looper's clock by ms and runs every task that falls due; the pager's
        // delayed slides fire this way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Taps a tile and returns the screen it started, or null. */
    private Class<?> tap(int tile) throws ClassNotFoundException {
        menu.findViewById(tile).performClick();
        // Null means the tap started nothing yet, which is how an interstitial showing first is
        // detected.
        return started();
    }

    private Class<?> started() throws ClassNotFoundException {
        // getNextStartedActivity consumes the intent, so each start is returned only once.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        return intent == null ? null : Class.forName(intent.getComponent().getClassName());
    }

    private int children(int id) {
        // The cast assumes id names a ViewGroup; the count is how many ad views were placed in it.
        return ((ViewGroup) menu.findViewById(id)).getChildCount();
    }

    @Test
    public void pagerSlidesEveryFiveSecondsAndStopsWhilePaused() {
        open();
        assertEquals(0, menu.viewPager.getCurrentItem());
        // The first slide comes at 5 s: page 0 at 4.9 s, page 1 at 5.0 s, page 2 at 10 s.
        advance(4900);
        assertEquals(0, menu.viewPager.getCurrentItem());
        advance(100);
        assertEquals(1, menu.viewPager.getCurrentItem());
        advance(5000);
        assertEquals(2, menu.viewPager.getCurrentItem());

        // While paused, 15 s (three periods) bring no slide. After resume there is exactly one
        // slide within 5 s.
        controller.pause();
        advance(15000);
        assertEquals(2, menu.viewPager.getCurrentItem());
        controller.resume();
        advance(5000);
        assertEquals(3, menu.viewPager.getCurrentItem());
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        // No ad anywhere: the manager lets every gated tap through at once.
        com.google.android.gms.ads.AdRequest.failLoads = true;
        com.facebook.ads.AudienceNetworkAds.failLoads = true;
        open();
        assertEquals(RootActivity.class, tap(R.id.metalDetector));
        assertEquals(MainActivity.class, tap(R.id.goldRates));
        assertEquals(WallpapersActivity.class, tap(R.id.wallpapers));
        assertEquals(Instructions_Activity.class, tap(R.id.instructions));
        assertEquals(AboutusAct.class, tap(R.id.about));
        assertEquals(PrivacyPolicyAct.class, tap(R.id.privacy));
    }

    @Test
    public void googleNativeAdsFillTheirPlaceholdersAndEveryOtherTapShowsAnInterstitial() throws Exception {
        open();
        assertTrue(((ViewGroup) menu.findViewById(R.id.fl_adplaceholder)).getChildAt(0) instanceof NativeAdView);
        assertTrue(((ViewGroup) menu.findViewById(R.id.fl_small_adplaceholder)).getChildAt(0) instanceof NativeAdView);
        // The Audience Network containers stay empty when Google's native ads load.
        assertEquals(0, children(R.id.native_ad_container));
        assertEquals(0, children(R.id.native_ad_container2));

        // Taps alternate: metalDetector shows the ad first, goldRates opens at once, and
        // wallpapers shows an ad again.
        assertNull(tap(R.id.metalDetector)); // the ad shows first
        AppState.idle(); // dismissed
        assertEquals(RootActivity.class, started());
        assertEquals(MainActivity.class, tap(R.id.goldRates));
        assertNull(tap(R.id.wallpapers));
        AppState.idle();
        assertEquals(WallpapersActivity.class, started());
    }

    @Test
    public void withGoogleFailingAudienceNetworkAdsFillTheFallbacksAndGateTheTiles() throws Exception {
        com.google.android.gms.ads.AdRequest.failLoads = true;
        open();
        // Google's placeholders stay empty and each fallback container holds exactly one view.
        assertEquals(0, children(R.id.fl_adplaceholder));
        assertEquals(0, children(R.id.fl_small_adplaceholder));
        assertEquals(1, children(R.id.native_ad_container));
        assertEquals(1, children(R.id.native_ad_container2));

        // goldRates, the first gated tap here, shows the dialog, and MainActivity starts only
        // after dismiss() and idling.
        assertNull(tap(R.id.goldRates));
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        AppState.idle(); // the next manager ad loads too
        assertEquals(MainActivity.class, started());
        // The next tap goes straight through and the third shows a fresh dialog: the same
        // every-other-tap pattern as with Google.
        assertEquals(RootActivity.class, tap(R.id.metalDetector));
        assertNull(tap(R.id.wallpapers));
        ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing()); // a new one: the first was dismissed
        ad.dismiss();
        AppState.idle();
        assertEquals(WallpapersActivity.class, started());
    }
}
