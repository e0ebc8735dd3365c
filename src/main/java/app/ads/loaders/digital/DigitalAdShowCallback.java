package app.ads.loaders.digital;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.digital.Digital_Reading_Act;

import d.d.b.a.a.c_2;
import d.d.b.a.a.m;

public class DigitalAdShowCallback extends c_2 {
    public final Digital_Reading_Act activity;

    public DigitalAdShowCallback(Digital_Reading_Act activity) {
        this.activity = activity;
    }

    @Override
    public void b(m loadAdError) {
        // The m argument is ignored; adController.a is called again with the activity and
        // adContainer.
        activity.adController.a(activity, activity.adContainer);
    }

}
