// Stand-in for the Google Mobile Ads SDK (not served here): v holds the ad client (f.b).
package d.d.b.a.a.d0.a;

public class v {

    public static final v f = new v();

    public final t b = new t();
}
