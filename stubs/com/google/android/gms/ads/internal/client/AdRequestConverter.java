// Stand-in for the Google Mobile Ads SDK (not served here): converts a request for the loader.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public class AdRequestConverter {

    public static final AdRequestConverter INSTANCE = new AdRequestConverter();

    // The stand-in loader takes the request as it is.
    public AdRequestData convert(Context context, AdRequestData request) {
        return request;
    }
}
