/*
 * Drives the real ProcessLifecycleOwner through one activity. The test checks that MyApplication's
 * AppOpenAdManager loads an ad on the first foreground, shows it when the process comes back from
 * the background, and loads a fresh one after dismissal. ProcessLifecycleOwner is one per JVM, so
 * setUp removes observers left by earlier tests and the @After method walks the activity back
 * down. Time advances on the paused main looper through AppState.idle and stepDown.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import app.ads.loaders.AppOpenAdCallback;
import app.ads.loaders.AppOpenAdManager;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.LoadedAppOpenAd;

/** The app-open ad, driven by the process lifecycle that MyApplication observes. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    private ActivityController<AboutusAct> controller;

    @Before
    public void setUp() {
        AppState.reset();
        // ProcessLifecycleOwner is one per JVM: drop the MyApplications of earlier tests, which
        // would otherwise show their own ads.
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // The registry offers no listing, so its private observer map is read through reflection.
        Iterable<Map.Entry<LifecycleObserver, ?>> observers = ReflectionHelpers.getField(registry, "mObserverMap");
        for (Map.Entry<LifecycleObserver, ?> observer : observers) {
            // Keeps only this test's application, which must still see the process start and stop.
            if (observer.getKey() != RuntimeEnvironment.getApplication()) {
                registry.removeObserver(observer.getKey());
            }
        }
        // The host's part of the merged manifest (the only test class that does this).
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    @After
    public void leaveProcessStopped() {
        // ProcessLifecycleOwner outlives this test: later classes must find it CREATED.
        Lifecycle.State state = controller.get().getLifecycle().getCurrentState();
        if (state == Lifecycle.State.RESUMED) {
            controller.pause();
        }
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            controller.stop();
        }
        stepDown();
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
    }

    /** The process lifecycle steps down 700 ms after the last activity stops. */
    private static void stepDown() {
        // One second of looper time covers the 700 ms delay with room to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void appOpenAdShowsWhenTheAppReturnsToTheForegroundAndTheNextOneLoads() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        AppOpenAdManager manager = app.appOpenAdManager;
        // setup() brings the activity to RESUMED, which moves the process into the foreground.
        controller = Robolectric.buildActivity(AboutusAct.class).setup();
        // Lets the queued ad load deliver its ad.
        AppState.idle();
        // The first foreground only loads.
        assertNotNull(manager.appOpenAd);
        assertFalse(AppOpenAdManager.isShowingAd);

        // Stopping the only activity, then stepping down, sends the process to the background, so
        // the next foreground counts as a return.
        controller.pause().stop();
        stepDown();
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        // Kept to compare with the ad loaded after dismissal.
        AppOpenAd shown = manager.appOpenAd;
        controller.restart();
        // Checked before any idle: the show starts during restart itself.
        assertTrue(AppOpenAdManager.isShowingAd);
        assertSame(controller.get(), app.currentActivity);
        assertTrue(((LoadedAppOpenAd) shown).callbackHolder.callback instanceof AppOpenAdCallback);

        AppState.idle(); // shown, dismissed, and the next ad loaded
        assertFalse(AppOpenAdManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        // assertNotSame proves a new load took place, not reuse of the shown ad.
        assertNotSame(shown, manager.appOpenAd);
    }
}
