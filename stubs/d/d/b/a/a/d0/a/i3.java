// Stand-in for the Google Mobile Ads SDK (not served here): i3 plays the loader built from an error; every load fails.
package d.d.b.a.a.d0.a;

import android.os.RemoteException;

public class i3 extends m0 {

    public i3(j3 error) {
    }

    @Override
    public void Z3(r2 request) throws RemoteException {
        throw new RemoteException("The ad loader could not be built.");
    }
}
