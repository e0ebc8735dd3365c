// Stand-in for the Google Mobile Ads SDK (not served here): m20 carries the native-ad listener to the loader.
package d.d.b.a.h.a;

import com.google.android.gms.ads.nativead.NativeAd;

public class m20 {

    public final NativeAd.OnNativeAdLoadedListener a;

    public m20(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
