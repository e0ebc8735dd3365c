// Stand-in for the Google Mobile Ads SDK (not served here): aj3 plays a plain value type.
package d.d.b.a.h.a;

public class aj3 {
}
