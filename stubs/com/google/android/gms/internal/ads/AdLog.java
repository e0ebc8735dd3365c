// Stand-in for the Google Mobile Ads SDK (not served here): the SDK's log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class AdLog {

    public static void error(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }

    public static void warn(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }
}
