// Stand-in for the Google Mobile Ads SDK (not served here): m0 plays the task that loads an ad off the main thread.
package d.d.b.a.a;

import android.os.RemoteException;

import d.d.b.a.a.d0.a.r2;
import d.d.b.a.h.a.ca0;

public class m0 implements Runnable {

    public final e_2 loader;
    public final r2 request;

    public m0(e_2 loader, r2 request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.c.Z3(loader.a.a(loader.b, request));
        } catch (RemoteException e) {
            ca0.e("Failed to load ad.", e);
        }
    }
}
