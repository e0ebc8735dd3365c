// Stand-in for the Google Mobile Ads SDK (not served here): t plays the ad client.
package d.d.b.a.a.d0.a;

public class t {
}
