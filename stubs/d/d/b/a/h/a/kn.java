// Stand-in for the Google Mobile Ads SDK (not served here): kn plays a flag key.
package d.d.b.a.h.a;

public class kn {
}
