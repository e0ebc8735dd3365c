/*
 * Requests one native ad per loadAd call. On success, it builds a plain vertical view in code from
 * the ad's headline, body and call-to-action text and swaps that view into the given layout. Each
 * call makes its own NativeAd, so repeated calls start separate requests.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

/**
 * Puts an Audience Network native ad into the NativeAdLayout a screen gives it.
 */
public class NativeAdLoader {

    /**
     * Loads one native ad; when it arrives, a small view with its headline, body and call to
     * action replaces whatever the layout held. On a failure the layout is left as it is.
     */
    public void loadAd(Activity activity, NativeAdLayout nativeAdLayout) {
        NativeAd nativeAd = new NativeAd();
        nativeAd.loadAd(new NativeAd.Listener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                LinearLayout adView = new LinearLayout(activity);
                adView.setOrientation(LinearLayout.VERTICAL);
                adView.setBackgroundColor(Color.WHITE);
                // setPadding takes pixels, so the padding is 16 px whatever the screen density.
                adView.setPadding(16, 16, 16, 16);

                TextView headline = new TextView(activity);
                headline.setText(ad.getAdHeadline());
                headline.setTextColor(Color.BLACK);
                // With no unit given, setTextSize reads 16 as scaled pixels.
                headline.setTextSize(16);
                adView.addView(headline);

                TextView body = new TextView(activity);
                body.setText(ad.getAdBodyText());
                body.setTextColor(Color.DKGRAY);
                adView.addView(body);

                TextView callToAction = new TextView(activity);
                callToAction.setText(ad.getAdCallToAction());
                callToAction.setTextColor(Color.WHITE);
                // The call-to-action text is white on a solid blue background, which sets it apart
                // from the black and grey text above.
                callToAction.setBackgroundColor(Color.rgb(0, 120, 215));
                callToAction.setPadding(16, 8, 16, 8);
                adView.addView(callToAction);

                // Clearing first means a second successful load replaces the old ad view instead
                // of stacking below it.
                nativeAdLayout.removeAllViews();
                nativeAdLayout.addView(adView);
            }

            @Override
            public void onError(NativeAd ad, String message) {
                Log.d("NativeAdLoader", "Native ad failed to load: " + message);
            }
        });
    }
}
