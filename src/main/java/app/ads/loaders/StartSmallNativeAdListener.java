/*
 * Receives native ads for Start_Activity's small slot. Each load destroys the ad held in
 * smallNativeAd and inflates native_small_result. It registers all nine asset views directly on
 * the NativeAdView and fills them from the ad. AdViewUtils.setAdvertiserAndAd finishes the
 * binding, and then the view replaces the contents of smallNativeContainer.
 */
package app.ads.loaders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.R;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Start_Activity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.util.AdViewUtils;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Objects;

/**
 * Binds a loaded NativeAd into native_small_result and shows it in smallNativeContainer, kept
 * apart from the nativeAd slot.
 */
public class StartSmallNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final Start_Activity activity;


    public StartSmallNativeAdListener(Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The earlier small ad gets destroy() before it is replaced in smallNativeAd.
        if (this.activity.smallNativeAd != null) {
            this.activity.smallNativeAd.destroy();
        }
        this.activity.smallNativeAd = nativeAd;

        NativeAdView loadingView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.native_small_result, null);

        // Views are registered directly here rather than through AdViewUtils. The getters below
        // return these same views, so an id missing from native_small_result makes the matching
        // requireNonNull throw.
        loadingView.setMediaView(loadingView.findViewById(R.id.ad_media));
        loadingView.setHeadlineView(loadingView.findViewById(R.id.ad_headline));
        loadingView.setBodyView(loadingView.findViewById(R.id.ad_body));
        loadingView.setCallToActionView(loadingView.findViewById(R.id.ad_call_to_action));
        loadingView.setIconView(loadingView.findViewById(R.id.ad_app_icon));
        loadingView.setPriceView(loadingView.findViewById(R.id.ad_price));
        loadingView.setStarRatingView(loadingView.findViewById(R.id.ad_stars));
        loadingView.setStoreView(loadingView.findViewById(R.id.ad_store));
        loadingView.setAdvertiserView(loadingView.findViewById(R.id.ad_advertiser));


        // Here the headline view, not the store view, is passed to setHeadlineTextAndMedia, and
        // the return value is used as the MediaView.
        TextView headlineView = (TextView) Objects.requireNonNull(loadingView.getHeadlineView());
        MediaView mediaView = (MediaView) AdViewUtils.setHeadlineTextAndMedia(nativeAd, headlineView, loadingView);
        // A null getMediaContent() throws NullPointerException before anything is added to the
        // container.
        mediaView.setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));

        // Body, call to action and price stay VISIBLE on both branches. A null value only skips
        // setText.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(loadingView.getBodyView()).setVisibility(View.VISIBLE);
        } else {
            Objects.requireNonNull(loadingView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) loadingView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(loadingView.getCallToActionView()).setVisibility(View.VISIBLE);
        } else {
            Objects.requireNonNull(loadingView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((TextView) loadingView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // A null icon keeps the icon view VISIBLE with its current drawable.
        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(loadingView.getIconView()).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) Objects.requireNonNull(loadingView.getIconView())).setImageDrawable(nativeAd.getIcon().getDrawable());
            loadingView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(loadingView.getPriceView()).setVisibility(View.VISIBLE);
        } else {
            Objects.requireNonNull(loadingView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) loadingView.getPriceView()).setText(nativeAd.getPrice());
        }

        // Store and rating turn INVISIBLE on null, which hides the view while keeping its space in
        // the layout.
        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(loadingView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(loadingView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) loadingView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(loadingView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            AdViewUtils.setRatingFromAd(nativeAd, (RatingBar) Objects.requireNonNull(loadingView.getStarRatingView()), loadingView, View.VISIBLE);
        }

        // Unlike the other listeners, this branch only sets the advertiser text; the advertiser's
        // visibility is decided in the next call.
        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(loadingView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(loadingView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
        }
        // The same null test picks the visibility passed to setAdvertiserAndAd, which also gets
        // the ad. This method makes no direct setNativeAd call, so the ad reaches the view only
        // through this helper.
        AdViewUtils.setAdvertiserAndAd(loadingView, nativeAd.getAdvertiser() == null ? View.INVISIBLE : View.VISIBLE, nativeAd);

        // The container comes from an activity field rather than a findViewById lookup. Clearing
        // it right before addView leaves only the newest small ad attached.
        this.activity.smallNativeContainer.removeAllViews();
        this.activity.smallNativeContainer.addView(loadingView);
    }
}
