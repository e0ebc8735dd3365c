/*
 * Robolectric checks that the about screen shows a visible action bar with a navigation icon. It
 * also checks that the privacy screen shows HTML rendered into styled text, not raw tags. Each
 * test starts from AppState.reset, so statics left by other test classes do not leak in.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector;

import static org.junit.Assert.*;

import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The about screen and the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class AboutPrivacyTest {

    @Before
    public void setUp() {
        AppState.reset();
    }

    @Test
    public void aboutOpensWithItsToolbar() {
        AboutusAct about = Robolectric.buildActivity(AboutusAct.class).setup().get();
        Toolbar toolbar = about.findViewById(R.id.toolbar);
        assertTrue(about.getSupportActionBar().isShowing());
        assertNotNull(toolbar.getNavigationIcon()); // the back arrow
    }

    @Test
    public void privacyShowsParsedHtml() {
        PrivacyPolicyAct privacy = Robolectric.buildActivity(PrivacyPolicyAct.class).setup().get();
        CharSequence shown = ((TextView) privacy.findViewById(R.id.privacy)).getText();
        // No '<' left shows the markup was parsed rather than printed as text.
        assertFalse(shown.toString().contains("<"));
        assertTrue(shown.toString().startsWith("Privacy Policy"));
        assertTrue(shown.toString().contains("Magnetic sensor. The meters read"));
        // <b> became a bold span
        assertTrue(((Spanned) shown).getSpans(0, shown.length(), StyleSpan.class).length > 0);
    }
}
