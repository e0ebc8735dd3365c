// Stand-in for the Google Mobile Ads SDK (not served here): x holds the flag reader (d.c).
package d.d.b.a.a.d0.a;

import d.d.b.a.h.a.sn;

public class x {

    public static final x d = new x();

    public final sn c = new sn();
}
