/*
 * Fills a native_loading1 layout with a newly loaded native ad and places it in RootActivity's
 * fl_adplaceholder container. The activity's nativeAd field holds the current ad. The listener
 * destroys the old ad and registers the asset views through AdViewUtils. It then copies text,
 * icon, price, store, rating and advertiser into those views, hands the ad to the view, and swaps
 * the view into the container.
 */
package app.ads.loaders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.R;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.RootActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.util.AdViewUtils;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Objects;

public class NativeAdListener2 implements NativeAd.OnNativeAdLoadedListener {
    public final RootActivity activity;

    public NativeAdListener2(RootActivity activity) {
        this.activity = activity;
    }

    /**
     * The previous ad held in nativeAd gets destroy() before it is replaced, so each load
     * supersedes the last one.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nad) {
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = nad;

        FrameLayout nativeContainer =
                this.activity.findViewById(R.id.fl_adplaceholder);
        NativeAdView loadingView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.native_loading1, null);
        // The container becomes visible before binding starts. If a later requireNonNull throws,
        // the container keeps showing the views it held before, because removeAllViews runs only
        // at the end.
        nativeContainer.setVisibility(View.VISIBLE);

        // getMediaView on the next line reads back the view registered here, so this registration
        // must come first.
        loadingView.setMediaView(loadingView.findViewById(R.id.ad_media));
        AdViewUtils.setupMediaAndHeadline(loadingView.getMediaView(), ImageView.ScaleType.FIT_XY,
                loadingView, R.id.ad_headline, R.id.ad_body);
        AdViewUtils.setupActionAndIcons(loadingView, R.id.ad_call_to_action,
                R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars);

        // storeView is passed into setHeadlineTextAndMedia, and that call's return value is used
        // as the MediaView that gets the ad's media content.
        TextView storeView = (TextView) AdViewUtils.setStoreAndAdvertiserViews(loadingView, R.id.ad_store, R.id.ad_advertiser);
        MediaView mediaView = (MediaView) AdViewUtils.setHeadlineTextAndMedia(nad, storeView, loadingView);
        // If nad.getMediaContent() is null, requireNonNull throws NullPointerException and no ad
        // view is added to the container.
        mediaView.setMediaContent(Objects.requireNonNull(nad.getMediaContent()));

        // Body, call to action and price stay VISIBLE on both branches. Only a non-null value
        // replaces their text, so a null leaves whatever text the layout gave them.
        if (nad.getBody() == null) {
            Objects.requireNonNull(loadingView.getBodyView()).setVisibility(View.VISIBLE);
        } else {
            Objects.requireNonNull(loadingView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) loadingView.getBodyView()).setText(nad.getBody());
        }

        if (nad.getCallToAction() == null) {
            Objects.requireNonNull(loadingView.getCallToActionView()).setVisibility(View.VISIBLE);
        } else {
            Objects.requireNonNull(loadingView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((TextView) loadingView.getCallToActionView()).setText(nad.getCallToAction());
        }

        // A null icon keeps the icon view VISIBLE with its current drawable.
        if (nad.getIcon() == null) {
            Objects.requireNonNull(loadingView.getIconView()).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) Objects.requireNonNull(loadingView.getIconView())).setImageDrawable(nad.getIcon().getDrawable());
            loadingView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nad.getPrice() == null) {
            Objects.requireNonNull(loadingView.getPriceView()).setVisibility(View.VISIBLE);
        } else {
            Objects.requireNonNull(loadingView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) loadingView.getPriceView()).setText(nad.getPrice());
        }

        // Store, rating and advertiser use INVISIBLE on null instead, which hides the view but
        // keeps its space in the layout.
        if (nad.getStore() == null) {
            Objects.requireNonNull(loadingView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(loadingView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) loadingView.getStoreView()).setText(nad.getStore());
        }

        if (nad.getStarRating() == null) {
            Objects.requireNonNull(loadingView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            AdViewUtils.setRatingFromAd(nad, (RatingBar) Objects.requireNonNull(loadingView.getStarRatingView()), loadingView, View.VISIBLE);
        }

        if (nad.getAdvertiser() == null) {
            Objects.requireNonNull(loadingView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(loadingView.getAdvertiserView())).setText(nad.getAdvertiser());
            loadingView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // setNativeAd runs only after every asset view is registered and filled. The container is
        // then cleared and refilled in one step, so it never shows a half-bound ad view.
        loadingView.setNativeAd(nad);
        nativeContainer.removeAllViews();
        nativeContainer.addView(loadingView);
    }
}
