// Stand-in for the Google Mobile Ads SDK (not served here): a4 carries the AdListener to the loader.
package d.d.b.a.a.d0.a;

import com.google.android.gms.ads.AdListener;

public class a4 {

    public final AdListener a;

    public a4(AdListener listener) {
        this.a = listener;
    }
}
