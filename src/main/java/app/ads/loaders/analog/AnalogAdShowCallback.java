package app.ads.loaders.analog;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Analog.Analog_Meter_Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AnalogAdShowCallback extends AdListener {
  public final Analog_Meter_Activity activity;

    public AnalogAdShowCallback(Analog_Meter_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
        // The LoadAdError argument is ignored; adHelper.loadAd is called again with the activity and
        // nativeAdContainer.
        activity.adHelper.loadAd(activity, activity.nativeAdContainer);
    }
}
