// Stand-in for the Google Mobile Ads SDK (not served here): the ad loader (request converter, context,
// loader).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.AdLoaderBuilderClient;
import com.google.android.gms.ads.internal.client.AdRequestConverter;

public class AdLoader {

    public final AdRequestConverter requestConverter;
    public final Context context;
    public final AdLoaderBuilderClient loader;

    public AdLoader(Context context, AdLoaderBuilderClient loader, AdRequestConverter converter) {
        this.requestConverter = converter;
        this.context = context;
        this.loader = loader;
    }
}
