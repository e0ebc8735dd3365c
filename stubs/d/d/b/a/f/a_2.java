// Stand-in for the Google Mobile Ads SDK (not served here): a_2 plays the wrapper of an object passed to the ad service.
package d.d.b.a.f;

import android.os.IBinder;

public interface a_2 {

    class a_3 {

        // Wraps a binder read from a parcel.
        public static a_2 t0(IBinder binder) {
            return new ObjectWrapper<>(binder);
        }
    }
}
