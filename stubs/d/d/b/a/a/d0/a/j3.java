// Stand-in for the Google Mobile Ads SDK (not served here): j3 plays the record of a failed loader build.
package d.d.b.a.a.d0.a;

public class j3 {
}
