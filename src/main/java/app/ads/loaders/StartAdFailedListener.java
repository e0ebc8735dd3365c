/*
 * Acts as the failure path for an ad load on Start_Activity. A failure starts a native ad load
 * into the activity's main native container, and the other AdListener events keep their empty
 * defaults.
 */
package app.ads.loaders;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Start_Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class StartAdFailedListener extends AdListener {

    public final Start_Activity activity;

    public StartAdFailedListener(Start_Activity activity) {
        this.activity = activity;
    }

    /**
     * On a load failure, passes Start_Activity and its nativeAdContainer to nativeAdHelper.loadAd.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError err) {
        this.activity.nativeAdHelper.loadAd(this.activity, this.activity.nativeAdContainer);
    }
}
