// Stand-in for the Google Mobile Ads SDK (not served here): wraps an object (an activity) for the ad service.
package d.d.b.a.f;

public class ObjectWrapper<T> implements a_2 {

    public final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }
}
