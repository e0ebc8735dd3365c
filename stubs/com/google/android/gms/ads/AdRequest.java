// Stand-in for the Google Mobile Ads SDK (not served here): an ad request; holds the test switch.
package com.google.android.gms.ads;

public class AdRequest {

    // Test switch: when true, every Google ad load (native, interstitial, app open) fails with a
    // LoadAdError. Set only by a test.
    public static boolean failLoads = false;

    public AdRequest(Builder builder) {
    }

    /**
     * The builder is empty here, unlike the real Builder, which has build() and targeting setters
     * such as keywords.
     */
    public static class Builder {
    }
}
