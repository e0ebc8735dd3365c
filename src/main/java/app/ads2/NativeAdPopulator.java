/*
 * Shows a newly loaded native ad on the tips screen. It destroys the screen's previous ad, stores
 * the new one on the activity, inflates the native_loading1 layout and binds each asset view by id
 * through AdViewUtils helpers. It then fills the views from the ad's assets and swaps the result
 * into the fl_adplaceholder frame. The views are bound before any getter reads them, so the
 * Objects.requireNonNull checks throw only if the layout lacks an id. Missing store, rating or
 * advertiser assets make their views INVISIBLE, which keeps their space; body, call to action,
 * icon and price views stay visible either way.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions.TipsAndTrickActivity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.util.AdViewUtils;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Objects;

public class NativeAdPopulator implements NativeAd.OnNativeAdLoadedListener {

    public final TipsAndTrickActivity activity;

    public NativeAdPopulator(TipsAndTrickActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Calls destroy() on the previous ad before it is replaced; on the first load there is
        // none.
        if (activity.nativeAd != null) {
            // Without this, the old ad is still held when the field below is overwritten.
            activity.nativeAd.destroy();
        }

        // Assign the new native ad to the activity
        activity.nativeAd = ad;

        // Obtain the FrameLayout where the native ad will be placed
        FrameLayout nativeAdFrame = activity.findViewById(R.id.fl_adplaceholder);

        // Inflate the native ad layout
        @SuppressLint("InflateParams") NativeAdView inflatedNativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_loading1, null);

        // Bind the asset views of the layout
        inflatedNativeAdView.setMediaView((MediaView) inflatedNativeAdView.findViewById(R.id.ad_media));
        // The media view must be set first, because setupMediaAndHeadline reads it back through
        // getMediaView() to set FIT_XY scaling.
        AdViewUtils.setupMediaAndHeadline(inflatedNativeAdView.getMediaView(), ImageView.ScaleType.FIT_XY, inflatedNativeAdView, R.id.ad_headline, R.id.ad_body);
        // The next statement chains helpers. setStoreAndAdvertiserViews binds the store and
        // advertiser views and returns the headline view, and setHeadlineTextAndMedia writes the
        // headline into it and returns the media view. That media view then gets the ad's media
        // content, which must be non-null.
        AdViewUtils.setupActionAndIcons(inflatedNativeAdView, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars);
        ((MediaView) AdViewUtils.setHeadlineTextAndMedia(ad, (TextView) AdViewUtils.setStoreAndAdvertiserViews(inflatedNativeAdView, R.id.ad_store, R.id.ad_advertiser), inflatedNativeAdView))
                .setMediaContent(Objects.requireNonNull(ad.getMediaContent()));

        // Populate the native ad view with the ad assets
        if (ad.getBody() == null) {
            // In both branches the body view is set to VISIBLE; its text is set only when the ad
            // has a body.
            Objects.requireNonNull(inflatedNativeAdView.getBodyView()).setVisibility(View.VISIBLE);
        } else {
            Objects.requireNonNull(inflatedNativeAdView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) inflatedNativeAdView.getBodyView()).setText(ad.getBody());
        }

        if (ad.getCallToAction() == null) {
            Objects.requireNonNull(inflatedNativeAdView.getCallToActionView()).setVisibility(View.VISIBLE);
        } else {
            Objects.requireNonNull(inflatedNativeAdView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((TextView) inflatedNativeAdView.getCallToActionView()).setText(ad.getCallToAction());
        }

        View iconView;
        // Either branch leaves iconView pointing at the bound icon view, so a single setVisibility
        // call below covers both cases.
        if (ad.getIcon() == null) {
            iconView = Objects.requireNonNull(inflatedNativeAdView.getIconView());
        } else {
            ((ImageView) Objects.requireNonNull(inflatedNativeAdView.getIconView())).setImageDrawable(ad.getIcon().getDrawable());
            iconView = inflatedNativeAdView.getIconView();
        }
        iconView.setVisibility(View.VISIBLE);

        if (ad.getPrice() == null) {
            Objects.requireNonNull(inflatedNativeAdView.getPriceView()).setVisibility(View.VISIBLE);
        } else {
            Objects.requireNonNull(inflatedNativeAdView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) inflatedNativeAdView.getPriceView()).setText(ad.getPrice());
        }

        // From here on, a missing asset makes its view INVISIBLE rather than GONE, so the layout
        // keeps the same shape.
        if (ad.getStore() == null) {
            Objects.requireNonNull(inflatedNativeAdView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(inflatedNativeAdView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) inflatedNativeAdView.getStoreView()).setText(ad.getStore());
        }

        if (ad.getStarRating() == null) {
            Objects.requireNonNull(inflatedNativeAdView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            // The null check above guarantees setRatingFromAd can unbox getStarRating() safely.
            AdViewUtils.setRatingFromAd(ad, (RatingBar) Objects.requireNonNull(inflatedNativeAdView.getStarRatingView()), inflatedNativeAdView, View.VISIBLE);
        }

        if (ad.getAdvertiser() == null) {
            Objects.requireNonNull(inflatedNativeAdView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(inflatedNativeAdView.getAdvertiserView())).setText(ad.getAdvertiser());
            inflatedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This runs after every asset view is bound and filled.
        inflatedNativeAdView.setNativeAd(ad);
        // Clearing first leaves exactly one ad view in the frame after repeated loads.
        nativeAdFrame.removeAllViews();
        nativeAdFrame.addView(inflatedNativeAdView);
    }
}
