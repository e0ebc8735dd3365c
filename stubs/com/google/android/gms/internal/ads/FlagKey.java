// Stand-in for the Google Mobile Ads SDK (not served here): a flag key.
package com.google.android.gms.internal.ads;

public class FlagKey {
}
