package app.ads.loaders;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Start_Activity;

import d.d.b.a.a.AdListener;
import d.d.b.a.a.LoadAdError;

public class StartAdFailedListener extends AdListener {

    public final Start_Activity activity;

    public StartAdFailedListener(Start_Activity a) {
        this.activity = a;
    }

    /**
     * On a load failure, passes Start_Activity and its nativeAdContainer to nativeAdHelper.loadAd.
     */
    @Override
    public void b(LoadAdError err) {
        this.activity.nativeAdHelper.loadAd(this.activity, this.activity.nativeAdContainer);
    }
}
