// Stand-in for the Google Mobile Ads SDK (not served here): n plays the call that makes a native-ad loader builder.
package d.d.b.a.a.d0.a;

import android.content.Context;

import d.d.b.a.h.a.fz;

public class n {

    public n(t client, Context context, String adUnitId, fz adapterCreator) {
    }

    public m0 d(Context context, boolean remote) {
        return new m0();
    }
}
