// Stand-in for the Google Mobile Ads SDK (not served here): sn plays the flags (G8) and their reader.
package d.d.b.a.h.a;

import android.content.Context;

public class sn {

    public static final kn G8 = new kn();

    // Sets the flags up for a context; the stand-in's flags need nothing.
    public static void c(Context context) {
    }

    // Every flag is off: the load goes down the direct path.
    public Object a(kn flag) {
        return Boolean.FALSE;
    }
}
