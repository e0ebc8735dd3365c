// Stand-in for the Google Mobile Ads SDK (not served here): e_2 plays the ad loader (request converter, context, loader).
package d.d.b.a.a;

import android.content.Context;

import d.d.b.a.a.d0.a.i4;

public class e_2 {

    public final i4 a;
    public final Context b;
    public final d.d.b.a.a.d0.a.m0 c;

    public e_2(Context context, d.d.b.a.a.d0.a.m0 loader, i4 converter) {
        this.a = converter;
        this.b = context;
        this.c = loader;
    }
}
