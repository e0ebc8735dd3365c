// Stand-in for the Google Mobile Ads SDK (not served here): the native ad options (unused by the stand-in
// ad).
package com.google.android.gms.internal.ads;

public class NativeAdOptionsParcel {

    public NativeAdOptionsParcel(int a, boolean b, int c, boolean d, int e, Object videoOptions, boolean g, int h, int i, boolean j) {
    }
}
