package app.ads.loaders.analog;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Analog.CalibrationMeterActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class CalibrationAdShowCallback extends AdListener {
    public final CalibrationMeterActivity activity;

    public CalibrationAdShowCallback(CalibrationMeterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The LoadAdError argument is ignored; adHelper.loadAd is called again with the activity and
        // nativeAdLayout.
        activity.adHelper.loadAd(activity, activity.nativeAdLayout);
    }
}
