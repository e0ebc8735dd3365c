// Stand-in for the Google Mobile Ads SDK (not served here): why an ad failed to load.
package d.d.b.a.a;

import com.google.android.gms.ads.AdError;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
