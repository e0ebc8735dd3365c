// Stand-in for the Google Mobile Ads SDK (not served here): makes a native-ad loader builder.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.internal.ads.MediationAdapterCreator;

public class AdLoaderBuilderCreator {

    public AdLoaderBuilderCreator(AdClient client, Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
    }

    public AdLoaderBuilderClient create(Context context, boolean remote) {
        return new AdLoaderBuilderClient();
    }
}
