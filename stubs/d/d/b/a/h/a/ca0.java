// Stand-in for the Google Mobile Ads SDK (not served here): ca0 plays the SDK's log.
package d.d.b.a.h.a;

import android.util.Log;

public class ca0 {

    public static void e(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }

    public static void h(String message, Throwable cause) {
        Log.w("Ads", message, cause);
    }

    public static void i(String message, Throwable cause) {
        Log.e("Ads", message, cause);
    }
}
