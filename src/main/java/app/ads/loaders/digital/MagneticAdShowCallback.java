package app.ads.loaders.digital;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.digital.MetalDetectorMagneticActivity;

import d.d.b.a.a.AdListener;
import d.d.b.a.a.LoadAdError;

public class MagneticAdShowCallback extends AdListener {
  public final MetalDetectorMagneticActivity activity;

    public MagneticAdShowCallback(MetalDetectorMagneticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(final LoadAdError loadAdError) {
        // The LoadAdError argument is ignored; adHelper.loadAd is called again with the activity and
        // nativeAdContainer.
        activity.adHelper.loadAd(activity, activity.nativeAdContainer);
    }

}
