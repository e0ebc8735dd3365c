package app.ads.loaders;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Start_Activity;

import d.d.b.a.a.AdListener;
import d.d.b.a.a.LoadAdError;

public class StartInterstitialListener extends AdListener {

    public final Start_Activity activity;

    public StartInterstitialListener(Start_Activity a) {
        this.activity = a;
    }

    /**
     * On a load failure, passes Start_Activity and its interstitialPlacement to
     * interstitialHelper.loadAd.
     */
    @Override
    public void b(LoadAdError err) {
        this.activity.interstitialHelper.loadAd(this.activity, this.activity.interstitialPlacement);
    }
}
