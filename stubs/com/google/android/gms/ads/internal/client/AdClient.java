// Stand-in for the Google Mobile Ads SDK (not served here): the ad client.
package com.google.android.gms.ads.internal.client;

public class AdClient {
}
