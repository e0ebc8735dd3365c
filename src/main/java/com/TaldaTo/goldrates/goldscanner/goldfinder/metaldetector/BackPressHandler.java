package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector;

/**
 * Called by ProgressActivity.onBackPressed before it finishes.
 */
public class BackPressHandler {

    /** Nothing in the app needs doing before the launch screen closes; finish() does the rest. */
    public static void handleBackPress() {
    }
}
