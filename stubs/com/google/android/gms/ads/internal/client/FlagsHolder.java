// Stand-in for the Google Mobile Ads SDK (not served here): holds the flag reader.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.Flags;

public class FlagsHolder {

    public static final FlagsHolder INSTANCE = new FlagsHolder();

    public final Flags flags = new Flags();
}
