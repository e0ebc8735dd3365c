// Stand-in for the Google Mobile Ads SDK (not served here): an ad error with its message.
package com.google.android.gms.ads;

public class AdError {

    // The message.
    public final String b;

    public AdError(String message) {
        this.b = message;
    }
}
