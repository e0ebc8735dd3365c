package app.ads.loaders.digital;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.digital.MetalDetectorMagneticActivity;

import d.d.b.a.a.c_2;
import d.d.b.a.a.m;

public class MagneticAdShowCallback extends c_2 {
  public final MetalDetectorMagneticActivity activity;

    public MagneticAdShowCallback(MetalDetectorMagneticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(final m loadAdError) {
        // The m argument is ignored; adHelper.a is called again with the activity and
        // nativeAdContainer.
        activity.adHelper.a(activity, activity.nativeAdContainer);
    }

}
