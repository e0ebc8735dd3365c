package app.ads.loaders.analog;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Analog.Analog_Meter_Activity;

import d.d.b.a.a.AdListener;
import d.d.b.a.a.LoadAdError;

public class AnalogAdShowCallback extends AdListener {
  public final Analog_Meter_Activity activity;

    public AnalogAdShowCallback(Analog_Meter_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void b(final LoadAdError loadAdError) {
        // The LoadAdError argument is ignored; adHelper.loadAd is called again with the activity and
        // nativeAdContainer.
        activity.adHelper.loadAd(activity, activity.nativeAdContainer);
    }
}
