package app.ads.loaders.analog;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Analog.Analog_Meter_Activity;

import d.d.b.a.a.c_2;
import d.d.b.a.a.m;

public class AnalogAdShowCallback extends c_2 {
  public final Analog_Meter_Activity activity;

    public AnalogAdShowCallback(Analog_Meter_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void b(final m loadAdError) {
        // The m argument is ignored; adHelper.a is called again with the activity and
        // nativeAdContainer.
        activity.adHelper.a(activity, activity.nativeAdContainer);
    }
}
