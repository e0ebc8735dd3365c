// Stand-in for the Google Mobile Ads SDK (not served here): m plays the argument checks (g: not null).
package d.d.b.a.e.n;

public class m {

    public static <T> T g(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
