// Stand-in for the Google Mobile Ads SDK (not served here): a feature flag that is off.
package com.google.android.gms.internal.ads;

public class Flag {

    public static final Flag BACKGROUND_LOAD = new Flag();

    // Off: the load goes down the direct path.
    public boolean get() {
        return false;
    }
}
