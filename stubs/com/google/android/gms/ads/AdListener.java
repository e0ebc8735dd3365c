// Stand-in for the Google Mobile Ads SDK (not served here): listener of ad events.
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * Only load failure is reported here; the real AdListener also has loaded, opened, clicked,
     * closed and impression events.
     */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
