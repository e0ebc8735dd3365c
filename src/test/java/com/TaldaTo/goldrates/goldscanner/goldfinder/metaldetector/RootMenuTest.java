/*
 * Opens RootActivity, the meter menu, and taps its six tiles. It reads the started screen from the
 * shadow, and the ad state from root.pendingMeter, Start_Activity.skipNextAd and
 * InterstitialAdManager.adsEnabled. open() must run before tap() or started(), since it sets root
 * and shadow. With no ads, every tile opens its screen at once. With both SDKs loading, the analog
 * tile waits for the Audience Network dialog, and the graph tile for the Google interstitial.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Analog.Analog_Meter_Activity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Analog.CalibrationMeterActivity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Analog.View_Graph_Activity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.digital.DigitalMeterActivity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.digital.Digital_Reading_Act;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.digital.MetalDetectorMagneticActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The meter menu's six tiles and their ad gating. */
@RunWith(RobolectricTestRunner.class)
public class RootMenuTest {

    private RootActivity root;
    private ShadowActivity shadow;

    @Before
    public void setUp() {
        AppState.reset();
    }

    private void open() {
        root = Robolectric.buildActivity(RootActivity.class).setup().get();
        shadow = shadowOf(root);
        AppState.idle(); // ad loads arrive
    }

    private void tap(int id) {
        root.findViewById(id).performClick();
        // Idles after the click so posted work, such as ad callbacks, has run before the caller
        // checks what started.
        AppState.idle();
    }

    private String started() {
        // Consumes the next started intent. It throws NullPointerException if nothing started, so
        // it is only called where a start is expected.
        return shadow.getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withNoAdsEachTileOpensItsScreen() {
        com.google.android.gms.ads.AdRequest.failLoads = true;
        com.facebook.ads.AudienceNetworkAds.failLoads = true;
        open();
        int[] ids = {R.id.analogmeter, R.id.graphmeter, R.id.caliberationmeter,
                R.id.digitalmeter, R.id.digitalview, R.id.magneticmeter};
        Class<?>[] screens = {Analog_Meter_Activity.class, View_Graph_Activity.class,
                CalibrationMeterActivity.class, DigitalMeterActivity.class,
                Digital_Reading_Act.class, MetalDetectorMagneticActivity.class};
        // ids and screens are parallel arrays: tapping ids[i] must start screens[i].
        for (int i = 0; i < ids.length; i++) {
            tap(ids[i]);
            assertEquals(screens[i].getName(), started());
        }
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void analogTileOpensAfterTheAudienceNetworkAdIsClosed() {
        open();
        assertNotNull(root.interstitialAd); // the Google ad is loaded, but this tile ignores it
        tap(R.id.analogmeter);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertNull(shadow.peekNextStartedActivity());

        ad.dismiss();
        AppState.idle();
        assertEquals(Analog_Meter_Activity.class.getName(), started());
        // A closed ad leaves pendingMeter at 0, skipNextAd set and the manager's ads enabled
        // again.
        assertEquals(0, root.pendingMeter);
        assertTrue(Start_Activity.skipNextAd);
        assertTrue(app.ads.InterstitialAdManager.adsEnabled);
    }

    @Test
    public void gatedTileOpensAfterTheGoogleAdThenNextTapOpensDirectly() {
        open();
        root.findViewById(R.id.graphmeter).performClick();
        // While the Google ad is pending, pendingMeter holds 2 for the graph tile, and skipNextAd
        // is already set.
        assertEquals(2, root.pendingMeter);
        assertTrue(Start_Activity.skipNextAd);
        assertNull(shadow.peekNextStartedActivity()); // not before the ad is dismissed
        AppState.idle(); // shown, then dismissed
        assertEquals(View_Graph_Activity.class.getName(), started());
        assertNull(ShadowDialog.getLatestDialog());

        // A second tap opens the screen within the click, with no ad, and clears skipNextAd. The
        // trailing null shows only that one start was queued.
        tap(R.id.graphmeter);
        assertEquals(View_Graph_Activity.class.getName(), started());
        assertFalse(Start_Activity.skipNextAd);
        assertNull(shadow.peekNextStartedActivity());
    }
}
