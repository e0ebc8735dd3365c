// Stand-in for the Google Mobile Ads SDK (not served here): fz plays the mediation adapter creator.
package d.d.b.a.h.a;

public class fz {
}
