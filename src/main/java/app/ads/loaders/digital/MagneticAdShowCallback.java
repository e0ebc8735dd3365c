package app.ads.loaders.digital;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.digital.MetalDetectorMagneticActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class MagneticAdShowCallback extends AdListener {
  public final MetalDetectorMagneticActivity activity;

    public MagneticAdShowCallback(MetalDetectorMagneticActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(final LoadAdError loadAdError) {
        // The LoadAdError argument is ignored; adHelper.loadAd is called again with the activity and
        // nativeAdContainer.
        activity.adHelper.loadAd(activity, activity.nativeAdContainer);
    }

}
