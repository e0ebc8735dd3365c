// Stand-in for the Google Mobile Ads SDK (not served here): an error with a message and a cause.
package com.google.android.gms.internal.ads;

public class AdException extends Exception {

    public AdException(String message, Throwable cause) {
        super(message, cause);
    }

    public static AdException create(String message, Throwable cause) {
        return new AdException(message, cause);
    }
}
