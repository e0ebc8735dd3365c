// Stand-in for the Audience Network SDK (not served here): a native ad whose load is answered
// locally on the main looper with a house ad (headline, body, call to action). No network.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class NativeAd {

    public interface Listener {
        void onAdLoaded(NativeAd ad);

        void onError(NativeAd ad, String message);
    }

    public String headline;
    public String body;
    public String callToAction;

    /** Answers on the main looper: an error while AudienceNetworkAds.failLoads is set, else the ad. */
    public void loadAd(Listener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AudienceNetworkAds.failLoads) {
                listener.onError(this, "No fill");
                return;
            }
            // These are fixed strings here; the real SDK fills these assets from the ad it is
            // served.
            headline = "Audience Network ad";
            body = "A house ad from the local stand-in";
            callToAction = "Learn more";
            listener.onAdLoaded(this);
        });
    }

    public String getAdHeadline() {
        return headline;
    }

    public String getAdBodyText() {
        return body;
    }

    public String getAdCallToAction() {
        return callToAction;
    }
}
