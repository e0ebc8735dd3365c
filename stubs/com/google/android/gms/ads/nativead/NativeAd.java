// Stand-in for the Google Mobile Ads SDK (not served here): a loaded native ad and its assets.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {

    // Destroys the ad.
    public abstract void a();

    // Advertiser.
    public abstract String b();

    // Body.
    public abstract String c();

    // Call to action.
    public abstract String d();

    // Headline.
    public abstract String e();

    public abstract MediaContent f();

    // Price.
    public abstract String g();

    // Star rating.
    public abstract Double h();

    // Store.
    public abstract String i();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
