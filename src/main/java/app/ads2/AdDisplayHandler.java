package app.ads2;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions.TipsAndTrickActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdDisplayHandler extends AdListener {
    public final TipsAndTrickActivity activity;

    public AdDisplayHandler(TipsAndTrickActivity activity) {
        this.activity = activity;
    }

    /**
     * On a load failure, passes the activity and its native ad container to adHelper.loadAd.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.adHelper.loadAd(activity, activity.nativeAdContainer);
    }
}
