/*
 * Builds and shows a native ad in the activity's fl_adplaceholder frame each time the ads library
 * passes one to onNativeAdLoaded. The activity's adHolder field is the shared state: the previous
 * ad is destroyed and replaced first, then a new native_loading1 view is inflated. AdViewUtils
 * helpers wire that view's asset views, each asset of the ad is copied in, and the ad is bound
 * with setNativeAd. Only then is the view swapped into the frame. The activity's content view must
 * contain fl_adplaceholder, or the lookup returns null and removeAllViews throws.
 */
package app.ads2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions.GoldMountains_Activity;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.util.AdViewUtils;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Objects;

/**
 * Fills and places a native ad view each time onNativeAdLoaded(NativeAd) delivers an ad, replacing whatever ad the
 * activity held before.
 */
public class GoldMountainsAdPopulator implements NativeAd.OnNativeAdLoadedListener {
    /**
     * Activity whose adHolder field and layout this populator reads and writes; set once at
     * construction.
     */
    public final GoldMountains_Activity activity;

    public GoldMountainsAdPopulator(GoldMountains_Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new view from scratch; nothing from an earlier ad's view is reused.
     */
    @Override
    public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
        // The ad held so far gets destroy() before adHolder is overwritten, so only the newest one
        // is kept.
        NativeAd previousAd = activity.adHolder;
        // Null on the first delivered ad, so nothing is destroyed then.
        if (previousAd != null) {
            previousAd.destroy();
        }

        // Stored before any view work, so if a later step throws, the activity still holds this ad
        // and the next call destroys it.
        activity.adHolder = unifiedNativeAd;
        // Looked up on every call rather than kept in a field; it is null if the current layout
        // has no such id.
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);

        // Inflated with a null parent, so layout_ attributes on the layout's root are ignored and
        // addView later gives it the frame's default layout params.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_loading1, null);

        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Every id below must exist in native_loading1. A missing view, or a null getMediaContent()
        // from the ad, throws NullPointerException before anything is placed.
        AdViewUtils.setupMediaAndHeadline(adView.getMediaView(), ImageView.ScaleType.FIT_XY,
                adView, R.id.ad_headline, R.id.ad_body);
        // Binds the call-to-action, icon, price and star views by id before any ad data is written
        // to them.
        AdViewUtils.setupActionAndIcons(adView, R.id.ad_call_to_action,
                R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars);
        // The returned view goes to setHeadlineTextAndMedia, whose result is cast to MediaView, so
        // that helper must return the media view.
        TextView store1 = (TextView) AdViewUtils.setStoreAndAdvertiserViews(adView,
                R.id.ad_store, R.id.ad_advertiser);

        // Use the mediaContent to populate the media view.
        ((MediaView) AdViewUtils.setHeadlineTextAndMedia(unifiedNativeAd, store1, adView))
                .setMediaContent(Objects.requireNonNull(unifiedNativeAd.getMediaContent()));

        // The body view is made visible either way; text is written only when the ad has a body,
        // so a null body leaves the layout's own text.
        if (unifiedNativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.getBody());
        }

        // Same rule as the body: always visible, and text only when the ad supplies a call to
        // action.
        if (unifiedNativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(unifiedNativeAd.getCallToAction());
        }

        // The icon view stays visible even when the ad has no icon; a drawable is set only when
        // one exists.
        if (unifiedNativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Price follows the body rule: always visible, with text only for a non-null price.
        if (unifiedNativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.getPrice());
        }

        // INVISIBLE, not GONE, so a missing store keeps its space and the layout does not shift.
        if (unifiedNativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.getStore());
        }

        // A null rating hides the bar but keeps its space; otherwise setRatingFromAd gets the bar,
        // the view and View.VISIBLE.
        if (unifiedNativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            AdViewUtils.setRatingFromAd(unifiedNativeAd, (RatingBar) Objects.requireNonNull(adView.getStarRatingView()), adView, View.VISIBLE);
        }

        // A missing advertiser is hidden with INVISIBLE; otherwise the text is set before the view
        // is made visible.
        if (unifiedNativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(unifiedNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(unifiedNativeAd);

        // Place the AdView into the app layout.
        frameLayout.removeAllViews();
        // removeAllViews runs first, so the frame holds only this ad's view; the view it removes
        // showed the ad destroyed above.
        frameLayout.addView(adView);
    }
}
