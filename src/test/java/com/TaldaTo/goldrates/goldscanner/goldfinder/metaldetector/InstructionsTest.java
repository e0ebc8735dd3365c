/*
 * Robolectric tests of the instructions menu and one guide screen. The first test checks the
 * alternation kept in Start_Activity.isAdShown: the first tap waits for the interstitial, the next
 * opens at once, and setting the flag forces direct opens for the other tiles. The second test
 * checks a guide's texts, hidden second section, background image and native ad, then makes Google
 * loads fail so the Audience Network ad takes over.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions.GoldMountains_Activity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions.GoldProduction_Activity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions.GoldWherecomefrom_Activity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions.Instructions_Activity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions.TipsAndTrickActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The instructions tiles and a guide screen. */
@RunWith(RobolectricTestRunner.class)
public class InstructionsTest {

    @Before
    public void setUp() {
        AppState.reset();
    }

    static String started(ShadowActivity shadow) {
        Intent next = shadow.getNextStartedActivity();
        // Each call consumes the started intent and returns null when nothing started, so
        // assertNull shows the ad came first.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void tilesOpenTheirGuidesEveryOtherTimeAfterAnAd() {
        Instructions_Activity menu = Robolectric.buildActivity(Instructions_Activity.class).setup().get();
        AppState.idle(); // the Google interstitial loads
        ShadowActivity shadow = shadowOf(menu);

        menu.findViewById(R.id.aboutapp).performClick();
        assertNull(started(shadow)); // the ad comes first
        AppState.idle(); // shown, then dismissed
        assertEquals(TipsAndTrickActivity.class.getName(), started(shadow));
        // The ad path sets the flag, so the next tap skips the ad.
        assertTrue(Start_Activity.isAdShown);

        menu.findViewById(R.id.aboutapp).performClick(); // no ad this time
        assertEquals(TipsAndTrickActivity.class.getName(), started(shadow));
        // The direct open cleared the flag again.
        assertFalse(Start_Activity.isAdShown);

        int[] tiles = {R.id.aboutmountains, R.id.aboutwhere, R.id.aboutcome};
        Class<?>[] guides = {GoldMountains_Activity.class, GoldProduction_Activity.class, GoldWherecomefrom_Activity.class};
        for (int i = 0; i < tiles.length; i++) {
            // Forced true before each tap so every tile opens directly, with no ad between.
            Start_Activity.isAdShown = true;
            menu.findViewById(tiles[i]).performClick();
            assertEquals(guides[i].getName(), started(shadow));
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void guideShowsTextsImageAndNativeAd() {
        GoldMountains_Activity guide = Robolectric.buildActivity(GoldMountains_Activity.class).setup().get();
        AppState.idle();
        assertEquals("Gold in Mountains", text(guide, R.id.title));
        assertEquals(guide.getString(R.string.gold_3), text(guide, R.id.title1));
        assertEquals(guide.getString(R.string.gold_4), text(guide, R.id.description1));
        assertEquals(View.GONE, guide.findViewById(R.id.title2).getVisibility());
        assertEquals(View.GONE, guide.findViewById(R.id.description2).getVisibility());
        // getCreatedFromResId tells which drawable made the background.
        assertEquals(R.drawable.gold3, shadowOf(guide.findViewById(R.id.mainimage).getBackground()).getCreatedFromResId());
        ViewGroup google = guide.findViewById(R.id.fl_adplaceholder);
        NativeAdView ad = (NativeAdView) google.getChildAt(0);
        // The Google ad view is the first child of fl_adplaceholder, and its headline matches the
        // ad the guide holds.
        assertEquals(guide.adHolder.getHeadline(), ((TextView) ad.getHeadlineView()).getText());
        // The Audience Network container stays empty when Google succeeds.
        assertEquals(0, ((ViewGroup) guide.findViewById(R.id.native_ad_container)).getChildCount());

        // Google fails: the Audience Network ad takes native_ad_container instead.
        com.google.android.gms.ads.AdRequest.failLoads = true;
        // A new guide built after the flag is set, so its Google load fails.
        guide = Robolectric.buildActivity(GoldMountains_Activity.class).setup().get();
        AppState.idle();
        assertEquals(0, ((ViewGroup) guide.findViewById(R.id.fl_adplaceholder)).getChildCount());
        assertEquals(1, ((ViewGroup) guide.findViewById(R.id.native_ad_container)).getChildCount());
    }
}
