package app.ads.loaders.digital;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.digital.Digital_Reading_Act;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class DigitalAdShowCallback extends AdListener {
    public final Digital_Reading_Act activity;

    public DigitalAdShowCallback(Digital_Reading_Act activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // The LoadAdError argument is ignored; adController.loadAd is called again with the activity and
        // adContainer.
        activity.adController.loadAd(activity, activity.adContainer);
    }

}
