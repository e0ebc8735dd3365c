// Stand-in for the Google Mobile Ads SDK (not served here): the flags and their reader.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class Flags {

    public static final FlagKey BACKGROUND_LOAD = new FlagKey();

    // Sets the flags up for a context; the stand-in's flags need nothing.
    public static void initialize(Context context) {
    }

    // Every flag is off: the load goes down the direct path.
    public boolean get(FlagKey flag) {
        return false;
    }
}
