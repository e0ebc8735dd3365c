// Stand-in for the Google Mobile Ads SDK (not served here): r90 holds the background executor (b).
package d.d.b.a.h.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class r90 {

    public static final ExecutorService b = Executors.newCachedThreadPool();
}
