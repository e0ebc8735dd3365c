// Stand-in for the Google Mobile Ads SDK (not served here): r2 plays the native-ad request.
package d.d.b.a.a.d0.a;

public class r2 {

    public r2(q2 builder) {
    }
}
