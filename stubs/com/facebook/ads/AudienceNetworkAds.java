// Stand-in for the Audience Network SDK (com.facebook.android:audience-network-sdk, not served
// here): a plain local stand-in, no network. Ads are made on this device.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * Test switch, false by default and set only by a test: while true, every NativeAd and
     * InterstitialAd load reports an error instead of an ad.
     */
    public static boolean failLoads = false;

    /** The screens call this before they load ads; the local stand-in has nothing to set up. */
    public static void initialize(Context context) {
    }
}
