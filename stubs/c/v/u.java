// Stand-in for the Google Mobile Ads SDK (not served here): u plays the entry check (j1: key and value not null).
package c.v;

public class u {

    public static void j1(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value in entry: " + key + "=" + value);
        }
    }
}
