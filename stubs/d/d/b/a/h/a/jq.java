// Stand-in for the Google Mobile Ads SDK (not served here): jq plays the native ad options (unused by the stand-in ad).
package d.d.b.a.h.a;

public class jq {

    public jq(int a, boolean b, int c, boolean d, int e, Object videoOptions, boolean g, int h, int i, boolean j) {
    }
}
