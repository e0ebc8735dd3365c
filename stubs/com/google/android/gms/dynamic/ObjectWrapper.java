// Stand-in for the Google Mobile Ads SDK (not served here): wraps an object (an activity) for the ad service.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> implements IObjectWrapper {

    public final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }
}
