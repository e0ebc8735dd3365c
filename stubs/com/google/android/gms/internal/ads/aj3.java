// Stand-in for the Google Mobile Ads SDK (not served here): aj3 plays a plain value type.
package com.google.android.gms.internal.ads;

public class aj3 {
}
