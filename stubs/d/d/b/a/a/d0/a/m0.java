// Stand-in for the Google Mobile Ads SDK (not served here): m0 plays the native-ad loader builder and the loader it builds.
package d.d.b.a.a.d0.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import d.d.b.a.h.a.jq;
import d.d.b.a.h.a.l20;
import d.d.b.a.h.a.m20;

public class m0 {

    public m20 nativeAdListener;
    public a4 adListener;

    // Adds the native-ad listener.
    public void Q0(m20 listener) throws RemoteException {
        nativeAdListener = listener;
    }

    // Native ad options; the stand-in ad needs none.
    public void G4(jq options) throws RemoteException {
    }

    // Sets the AdListener.
    public void r3(a4 listener) throws RemoteException {
        adListener = listener;
    }

    // Builds the loader.
    public m0 b() throws RemoteException {
        return this;
    }

    // Loads a native ad made on this device and hands it (or the failure) to the listeners on
    // the main looper.
    public void Z3(r2 request) throws RemoteException {
        boolean fail = AdRequest.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                // With no AdListener set, the failure reaches nobody.
                if (adListener != null) {
                    adListener.a.onAdFailedToLoad(new LoadAdError("No ad: loads fail (AdRequest.failLoads)"));
                }
            } else {
                nativeAdListener.a.onNativeAdLoaded(new l20());
            }
        });
    }
}
