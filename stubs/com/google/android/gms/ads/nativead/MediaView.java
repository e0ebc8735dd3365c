// Stand-in for the Google Mobile Ads SDK (not served here): the view that shows a native ad's media.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

/**
 * This is an ImageView showing one image here; the real MediaView is a FrameLayout that can also
 * play video.
 */
public class MediaView extends ImageView {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        setScaleType(scaleType);
    }

    public void setMediaContent(MediaContent content) {
        setImageDrawable(content.mainImage);
    }
}
