// Stand-in for the Google Mobile Ads SDK (not served here): the loaded native ad, made on this
// device.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Each asset getter here returns a fixed value, unlike the SDK's native ads, whose headline, body,
 * icon, rating and the rest come from the loaded ad.
 */
public class LoadedNativeAd extends NativeAd {

    public Image icon = new Image(new ColorDrawable(0xFFD4AF37));

    public MediaContent media = new MediaContent(new ColorDrawable(0xFF37474F));

    @Override
    public void destroy() {
        // Nothing to release: the stand-in ad holds no resources.
    }

    @Override
    public String getAdvertiser() {
        return "Stand-in advertiser";
    }

    @Override
    public String getBody() {
        return "A plain ad made on this device.";
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public String getHeadline() {
        return "Stand-in native ad";
    }

    @Override
    public Image getIcon() {
        return icon;
    }

    @Override
    public MediaContent getMediaContent() {
        return media;
    }

    @Override
    public String getPrice() {
        return "Free";
    }

    @Override
    public Double getStarRating() {
        return 4.0;
    }

    @Override
    public String getStore() {
        return "Local store";
    }

    public static class Image extends NativeAd.Image {

        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public Drawable getDrawable() {
            return drawable;
        }
    }
}
