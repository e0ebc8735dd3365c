// Stand-in for the Google Mobile Ads SDK (not served here): q2 plays the native-ad request builder (d: test devices).
package d.d.b.a.a.d0.a;

import java.util.HashSet;

public class q2 {

    public final HashSet<String> d = new HashSet<>();
}
