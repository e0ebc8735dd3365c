// Stand-in for the Google Mobile Ads SDK (not served here): i4 plays the converter of a request for the loader.
package d.d.b.a.a.d0.a;

import android.content.Context;

public class i4 {

    public static final i4 a = new i4();

    // The stand-in loader takes the request as it is.
    public r2 a(Context context, r2 request) {
        return request;
    }
}
