// Stand-in for the Google Mobile Ads SDK (not served here): of2 plays a plain key type.
package d.d.b.a.h.a;

public class of2 {
}
