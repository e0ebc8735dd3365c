// Stand-in for the Google Mobile Ads SDK (not served here): the native-ad request builder.
package com.google.android.gms.ads.internal.client;

import java.util.HashSet;

public class AdRequestDataBuilder {

    public final HashSet<String> testDevices = new HashSet<>();
}
