package app.ads.loaders;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.RootActivity;

import d.d.b.a.a.AdListener;
import d.d.b.a.a.LoadAdError;

public class AdEventListener extends AdListener {
    public final RootActivity activity;

    public AdEventListener(RootActivity a) {
        this.activity = a;
    }

    /**
     * On a load failure, passes the activity and its nativeAdContainer to nativeAdHelper.loadAd.
     */
    @Override
    public void b(LoadAdError err) {
        this.activity.nativeAdHelper.loadAd(this.activity, this.activity.nativeAdContainer);
    }
}
