// Stand-in for the Google Mobile Ads SDK (not served here): the native-ad request.
package com.google.android.gms.ads.internal.client;

public class AdRequestData {

    public AdRequestData(AdRequestDataBuilder builder) {
    }
}
