package app.ads2;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions.TipsAndTrickActivity;

import d.d.b.a.a.AdListener;
import d.d.b.a.a.LoadAdError;

public class AdDisplayHandler extends AdListener {
    public final TipsAndTrickActivity activity;

    public AdDisplayHandler(TipsAndTrickActivity activity) {
        this.activity = activity;
    }

    /**
     * On a load failure, passes the activity and its native ad container to adSettings.loadAd.
     */
    @Override
    public void b(LoadAdError loadAdError) {
        activity.adSettings.loadAd(activity, activity.nativeAdContainer);
    }
}
