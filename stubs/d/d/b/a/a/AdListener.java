// Stand-in for the Google Mobile Ads SDK (not served here): listener of ad events.
package d.d.b.a.a;

public abstract class AdListener {

    // The ad failed to load.
    public void b(LoadAdError error) {
    }
}
