/*
 * Robolectric tests of the gold-rates screen. A row tap must record the position, open a progress
 * HUD, fetch rates from the gold_rates_url string, and then fill four karat rows or show a failure
 * message. For the success case a local HttpServer from GoldRatesServer listens on that URL's
 * port, and tearDown stops it. The load runs outside the main looper, so tap polls the real clock
 * while draining the looper until the HUD closes.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector;

import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Gold_Rates.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.URL;

import goldrates.GoldRatesServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A tap on a country loads its gold rates from the gold-rates service (the stand-in). */
@RunWith(RobolectricTestRunner.class)
public class GoldRatesTest {

    MainActivity activity;
    HttpServer server;

    @Before
    public void setUp() {
        AppState.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        if (server != null) {
            // stop(0) closes at once, freeing the port for the next test.
            server.stop(0);
        }
    }

    static void touch(RecyclerView list, View row) {
        // Centre of the row in list coordinates, e.g. a row with top 100 and height 60 gives y
        // 130.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A DOWN, then an UP 50 ms later at the same point, reads as a tap on that row.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the row of ItemCatalog.names[position], then waits until LoadItemTask closes the HUD. */
    void tap(int position) throws Exception {
        RecyclerView list = activity.findViewById(R.id.countryList);
        list.scrollToPosition(position); // the shown rates leave room for a few rows only
        AppState.idle(); // lays out the list
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        touch(list, row);
        // Checked right after the tap, before any load finishes.
        assertEquals(position, activity.selectedPosition);
        assertTrue(activity.progressHud.progressDialog.isShowing());
        // Real time with a 15 s limit, sleeping 20 ms and running main-looper posts between
        // checks.
        long end = System.currentTimeMillis() + 15000;
        while (activity.progressHud.progressDialog.isShowing() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            AppState.idle();
        }
        assertFalse(activity.progressHud.progressDialog.isShowing());
        // The HUD closed because the task finished, not because the limit ran out.
        assertTrue(activity.progressHud.finished);
    }

    void assertRates(String country, String currency) {
        assertEquals(country, activity.ratesHeading.getText().toString());
        ViewGroup rows = activity.ratesContainer;
        // The rows must appear in this order: 24K, 22K, 21K, 18K.
        String[] karats = {"24K", "22K", "21K", "18K"};
        assertEquals(karats.length, rows.getChildCount());
        for (int i = 0; i < karats.length; i++) {
            View row = rows.getChildAt(i);
            assertEquals(karats[i] + " per gram", ((TextView) row.findViewById(R.id.rateLabel)).getText().toString());
            // Digits and dots, then the currency, e.g. "6123.45 INR".
            assertTrue(((TextView) row.findViewById(R.id.rateValue)).getText().toString().matches("[0-9.]+ " + currency));
        }
        assertEquals(View.GONE, activity.ratesMessage.getVisibility());
    }

    @Test
    public void tapsShowEachCountrysRates() throws Exception {
        // The port comes from the app's own URL, so the app reaches this server unchanged.
        server = GoldRatesServer.start(new URL(activity.getString(R.string.gold_rates_url)).getPort());
        tap(4);
        assertRates("India", "INR");
        // The stand-in answers only united_arab_emirates, so rows prove the slug was right.
        tap(3);
        assertRates("United Arab Emirates", "AED");
    }

    /** A tap on a row whose data is changing (no adapter position yet) loads nothing. */
    @Test
    public void tapWhileListChangesLoadsNothing() {
        RecyclerView list = activity.findViewById(R.id.countryList);
        AppState.idle();
        View row = list.getChildAt(0);
        // After notifyDataSetChanged, bound holders have no adapter position until the next
        // layout, which this test never runs.
        list.getAdapter().notifyDataSetChanged();
        touch(list, row);
        // No HUD means the click returned before starting a load.
        assertNull(activity.progressHud);
    }

    @Test
    public void stoppedServiceClosesHudAndSaysSo() throws Exception {
        // No server runs in this test, so the request fails.
        tap(0);
        assertEquals(View.VISIBLE, activity.ratesMessage.getVisibility());
        assertEquals(0, activity.ratesContainer.getChildCount());
        assertEquals(activity.getString(R.string.gold_rates_failed), ShadowToast.getTextOfLatestToast());
    }
}
