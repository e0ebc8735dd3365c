/*
 * Renders a newly loaded native ad for Start_Activity into fl_adplaceholder using the
 * native_loading1 layout. The activity's nativeAd field holds the current ad. The listener
 * destroys the old ad, registers the asset views through AdViewUtils and copies each asset into
 * its view. It then calls setNativeAd and swaps the view into the container. It never changes the
 * container's own visibility, which stays as the layout or the activity left it.
 */
package app.ads.loaders;

import android.view.View;
import android.widget.FrameLayout;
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

public class StartNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    public final Start_Activity activity;

    public StartNativeAdListener(Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The previous nativeAd gets destroy() before replacement, so each load supersedes the
        // last one.
        if (this.activity.nativeAd != null) {
            this.activity.nativeAd.destroy();
        }
        this.activity.nativeAd = nativeAd;

        FrameLayout nativeContainer =
                this.activity.findViewById(R.id.fl_adplaceholder);
        // Inflating with a null parent drops the root's layout_ attributes, so addView later gives
        // the view the FrameLayout's default params.
        NativeAdView loadingView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.native_loading1, null);

        // The media view must be registered before getMediaView is read on the next line.
        loadingView.setMediaView(loadingView.findViewById(R.id.ad_media));
        AdViewUtils.setupMediaAndHeadline(loadingView.getMediaView(), ImageView.ScaleType.FIT_XY,
                loadingView, R.id.ad_headline, R.id.ad_body);
        AdViewUtils.setupActionAndIcons(loadingView, R.id.ad_call_to_action,
                R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars);
        // The store view, not the headline, is passed to setHeadlineTextAndMedia, and that call's
        // return value becomes the MediaView that gets the media content.
        TextView storeView = (TextView) AdViewUtils.setStoreAndAdvertiserViews(loadingView, R.id.ad_store, R.id.ad_advertiser);
        MediaView mediaView = (MediaView) AdViewUtils.setHeadlineTextAndMedia(nativeAd, storeView, loadingView);
        // A null getMediaContent() throws NullPointerException here, and nothing is added to the
        // container.
        mediaView.setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));

        // Body, call to action and price stay VISIBLE either way. A null value only skips setText,
        // so the layout's text remains.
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

        // Store, rating and advertiser turn INVISIBLE on null, which hides the view but keeps its
        // space.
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

        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(loadingView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Objects.requireNonNull(loadingView.getAdvertiserView())).setText(nativeAd.getAdvertiser());
            loadingView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Binding the ad comes after all assets are filled. The container is cleared only then, so
        // the previous ad view stays up if any step above throws.
        loadingView.setNativeAd(nativeAd);
        nativeContainer.removeAllViews();
        nativeContainer.addView(loadingView);

    }
}
