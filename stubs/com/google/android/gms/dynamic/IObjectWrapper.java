// Stand-in for the Google Mobile Ads SDK (not served here): the wrapper of an object passed to the ad service.
package com.google.android.gms.dynamic;

import android.os.IBinder;

public interface IObjectWrapper {

    class Stub {

        // Wraps a binder read from a parcel.
        public static IObjectWrapper asInterface(IBinder binder) {
            return new ObjectWrapper<>(binder);
        }
    }
}
