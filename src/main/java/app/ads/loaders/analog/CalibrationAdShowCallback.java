package app.ads.loaders.analog;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Analog.CalibrationMeterActivity;

import d.d.b.a.a.c_2;
import d.d.b.a.a.m;

public class CalibrationAdShowCallback extends c_2 {
    public final CalibrationMeterActivity activity;

    public CalibrationAdShowCallback(CalibrationMeterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(m loadAdError) {
        // The m argument is ignored; adHelper.a is called again with the activity and
        // nativeAdLayout.
        activity.adHelper.a(activity, activity.nativeAdLayout);
    }
}
