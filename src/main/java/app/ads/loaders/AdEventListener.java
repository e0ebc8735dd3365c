package app.ads.loaders;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.RootActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdEventListener extends AdListener {
    public final RootActivity activity;

    public AdEventListener(RootActivity activity) {
        this.activity = activity;
    }

    /**
     * On a load failure, passes the activity and its nativeAdContainer to nativeAdHelper.loadAd.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError err) {
        this.activity.nativeAdHelper.loadAd(this.activity, this.activity.nativeAdContainer);
    }
}
