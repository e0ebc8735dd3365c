/*
 * Displays each native ad loaded for CalibrationMeterActivity in the activity's fl_adplaceholder
 * frame. The previous ad in the activity's nativeAd field is destroyed and replaced before any
 * view work. A NativeAdView is then inflated from native_loading1, its asset views are registered
 * and filled from the ad, and the ad is bound. The finished view replaces whatever the placeholder
 * held.
 */
package app.ads.loaders.analog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Analog.CalibrationMeterActivity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

public class CalibrationNativeAdRenderer implements NativeAd.OnNativeAdLoadedListener {
    /**
     * The activity whose nativeAd field this listener overwrites and whose views it fills; fixed
     * by the constructor.
     */
    public final CalibrationMeterActivity activity;

    public CalibrationNativeAdRenderer(CalibrationMeterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The activity keeps one NativeAd in nativeAd; destroy() is called on the previous one
        // before this ad replaces it.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        // From here on, the activity owns the new ad. This happens even if the rendering below
        // throws partway through, for example on missing media content.
        activity.nativeAd = nativeAd;
        // findViewById gives null if the current layout lacks fl_adplaceholder. The failure would
        // then only surface at removeAllViews, after the ad has already been bound.
        FrameLayout fl_adplaceholder = activity.findViewById(R.id.fl_adplaceholder);
        // Passing null as the parent leaves the view unattached until it is added to the
        // placeholder at the end of the method.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_loading1, null);

        // Register the asset views of the inflated layout with the ad view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.getMediaView().setImageScaleType(ImageView.ScaleType.FIT_XY);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // requireNonNull throws NullPointerException when getMediaContent() is null, ending the
        // method before the placeholder is touched.
        adView.getMediaView().setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            // The call-to-action view is made visible in both cases, and its text is replaced only
            // when the ad supplies one.
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        //Visibility of icon view
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            // Like the body, the price view is shown either way, and a missing price leaves the
            // layout's text in place.
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            // A missing rating hides the stars but keeps their space, because INVISIBLE still
            // takes part in layout.
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            // This cast assumes ad_stars in native_loading1 is a RatingBar; any other widget type
            // throws ClassCastException.
            RatingBar starRatingView = (RatingBar) Objects.requireNonNull(adView.getStarRatingView());
            // getStarRating() is a boxed number; floatValue() is only reached after the null check.
            starRatingView.setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // setNativeAd runs after every asset view is registered and populated, so the ad sees the
        // finished view set.
        adView.setNativeAd(nativeAd);
        fl_adplaceholder.removeAllViews();
        // The freshly built view becomes the placeholder's only child, because removeAllViews ran
        // just before.
        fl_adplaceholder.addView(adView);
    }
}
