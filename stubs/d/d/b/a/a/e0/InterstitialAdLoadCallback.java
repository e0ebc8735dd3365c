// Stand-in for the Google Mobile Ads SDK (not served here): the callback of an interstitial load.
package d.d.b.a.a.e0;

import d.d.b.a.a.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    // The ad failed to load.
    public void a(LoadAdError error) {
    }

    // The ad (an InterstitialAd) loaded.
    public abstract void b(Object ad);
}
