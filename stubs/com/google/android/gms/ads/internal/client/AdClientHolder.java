// Stand-in for the Google Mobile Ads SDK (not served here): holds the ad client.
package com.google.android.gms.ads.internal.client;

public class AdClientHolder {

    public static final AdClientHolder INSTANCE = new AdClientHolder();

    public final AdClient client = new AdClient();
}
