// Stand-in for the Google Mobile Ads SDK (not served here): of2 plays a plain key type.
package com.google.android.gms.internal.ads;

public class of2 {
}
