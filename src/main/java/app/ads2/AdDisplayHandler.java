package app.ads2;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Instructions.TipsAndTrickActivity;

import d.d.b.a.a.c_2;
import d.d.b.a.a.m;

public class AdDisplayHandler extends c_2 {
    public final TipsAndTrickActivity activity;

    public AdDisplayHandler(TipsAndTrickActivity activity) {
        this.activity = activity;
    }

    /**
     * On a load failure, passes the activity and its native ad container to adSettings.a.
     */
    @Override
    public void b(m loadAdError) {
        activity.adSettings.a(activity, activity.nativeAdContainer);
    }
}
