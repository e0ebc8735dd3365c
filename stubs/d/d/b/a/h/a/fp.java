// Stand-in for the Google Mobile Ads SDK (not served here): fp plays a feature flag (c) that is off.
package d.d.b.a.h.a;

public class fp {

    public static final fp c = new fp();

    // Off: the load goes down the direct path.
    public Object e() {
        return Boolean.FALSE;
    }
}
