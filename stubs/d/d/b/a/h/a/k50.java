// Stand-in for the Google Mobile Ads SDK (not served here): k50 plays an error with a message and a cause.
package d.d.b.a.h.a;

public class k50 extends Exception {

    public k50(String message, Throwable cause) {
        super(message, cause);
    }

    public static k50 a(String message, Throwable cause) {
        return new k50(message, cause);
    }
}
