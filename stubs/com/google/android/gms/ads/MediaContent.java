// Stand-in for the Google Mobile Ads SDK (not served here): the media of a native ad (one image).
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public class MediaContent {

    /**
     * This is a public field here; in the real SDK, MediaContent is an interface and the image
     * comes from getMainImage().
     */
    public final Drawable mainImage;

    public MediaContent(Drawable mainImage) {
        this.mainImage = mainImage;
    }
}
