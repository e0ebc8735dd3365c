// Stand-in for the Google Mobile Ads SDK (not served here): the callback of a full-screen ad.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    // The ad was dismissed.
    public void a() {
    }

    // The ad was shown.
    public void c() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
