/*
 * Drives WallpapersActivity's pager clock with the main looper and its "set as" dialog with
 * clicks. Results are read from the WallpaperManager shadow and from toasts. setUp builds a fresh
 * activity before each test, so every test starts on page 0 with the timer running. setAs() opens
 * the dialog on a chosen page and taps one button, and assertSet() then checks the outcome.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector;

import static android.app.WallpaperManager.FLAG_LOCK;
import static android.app.WallpaperManager.FLAG_SYSTEM;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

/** The wallpaper pager's auto-scroll and the "set as" dialog. */
@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {

    ActivityController<WallpapersActivity> controller;
    WallpapersActivity activity;
    WallpaperManager wm;

    @Before
    public void setUp() {
        AppState.reset();
        controller = Robolectric.buildActivity(WallpapersActivity.class).setup();
        activity = controller.get();
        // The manager whose Robolectric shadow records what the activity sets.
        wm = WallpaperManager.getInstance(activity);
    }

    void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    int page() {
        return activity.viewPager.getCurrentItem();
    }

    /** Shows page `page`, opens the "set as" dialog and taps `button` in it. */
    Dialog setAs(int page, int button) {
        // false switches without smooth scrolling, so the page is current at once.
        activity.viewPager.setCurrentItem(page, false);
        activity.findViewById(R.id.setaswallpaper).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // 6 s is longer than one 5 s period, so an auto-scroll still running would have changed
        // the page.
        idleFor(6000); // the pager stands still while the dialog is open
        assertEquals(page, page());
        dialog.findViewById(button).performClick();
        return dialog;
    }

    void assertSet(Dialog dialog) {
        assertFalse(dialog.isShowing());
        assertEquals("Wallpaper set successfully!", ShadowToast.getTextOfLatestToast());
        // Clearing the toast record means the next assertSet can pass only on a new toast.
        ShadowToast.reset();
    }

    @Test
    public void pagerMovesEveryFiveSecondsOnlyWhileResumed() {
        // The first move falls between 4.9 s and 5.1 s, the next one 5 s later.
        idleFor(4900);
        assertEquals(0, page());
        idleFor(200);
        assertEquals(1, page());
        idleFor(5000);
        assertEquals(2, page());
        // 20 s paused is four periods without a move; once resumed, the next move comes within 5.1
        // s.
        controller.pause();
        idleFor(20000);
        assertEquals(2, page());
        controller.resume();
        idleFor(5100);
        assertEquals(3, page());
    }

    @Test
    public void homeLockAndBothSetTheShownImage() {
        // Pages 1, 2, 3 show s11, s12, s14 (the activity's order).
        assertSet(setAs(1, R.id.home));
        // The shadow numbers each set: home gets id 1 from the first set, lock gets 2 from the
        // second, and "both" gives home 3.
        assertEquals(1, wm.getWallpaperId(FLAG_SYSTEM));
        assertEquals(0, wm.getWallpaperId(FLAG_LOCK)); // lock screen untouched
        assertTrue(wm.hasResourceWallpaper(R.drawable.s11));
        idleFor(5000); // auto-scroll runs again after the dialog
        assertEquals(2, page());

        assertSet(setAs(2, R.id.lock));
        assertEquals(1, wm.getWallpaperId(FLAG_SYSTEM));
        assertEquals(2, wm.getWallpaperId(FLAG_LOCK));
        assertTrue(wm.hasResourceWallpaper(R.drawable.s12));

        assertSet(setAs(3, R.id.both));
        assertEquals(3, wm.getWallpaperId(FLAG_SYSTEM));
        assertEquals(-1, wm.getWallpaperId(FLAG_LOCK)); // -1: the lock screen shows the home wallpaper
        assertTrue(wm.hasResourceWallpaper(R.drawable.s14));
        // After "both", s12 is no longer among the resources held, since s14 now covers both
        // screens.
        assertFalse(wm.hasResourceWallpaper(R.drawable.s12));
    }

    /** A device that refuses the wallpaper, as one without SET_WALLPAPER granted does. */
    @Implements(WallpaperManager.class)
    public static class RefusingWallpaperManager extends ShadowWallpaperManager {
        @Implementation
        @Override
        protected int setResource(int resid, int which) {
            // Every setResource call throws, so the activity's failure path runs whichever button
            // is tapped.
            throw new SecurityException("SET_WALLPAPER not granted");
        }
    }

    @Test
    @Config(shadows = RefusingWallpaperManager.class)
    public void failedSetSaysSoAndClosesDialog() {
        // Tapping "both" on page 0 fails, closes the dialog with the failure toast, and lets
        // auto-scroll move to page 1 within 5 s.
        Dialog dialog = setAs(0, R.id.both);
        assertFalse(dialog.isShowing());
        assertEquals("Could not set the wallpaper", ShadowToast.getTextOfLatestToast());
        idleFor(5000); // auto-scroll runs again
        assertEquals(1, page());
    }
}
