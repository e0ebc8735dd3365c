// Stand-in for the Google Mobile Ads SDK (not served here): bi plays the loaded app-open ad (a: its show call, b: its callback holder).
package d.d.b.a.h.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.appopen.AppOpenAd;
import d.d.b.a.f.a_2;

public class bi extends AppOpenAd {

    public final Shower a = new Shower();
    public final CallbackHolder b = new CallbackHolder();

    public static class Shower {

        // Shows the ad: a plain stand-in has no full-screen window; it reports shown, then
        // dismissed, on the main looper.
        public void u4(a_2 activity, CallbackHolder holder) throws RemoteException {
            new Handler(Looper.getMainLooper()).post(() -> {
                holder.c.onAdShowedFullScreenContent();
                holder.c.onAdDismissedFullScreenContent();
            });
        }
    }

    public static class CallbackHolder {

        public FullScreenContentCallback c;
    }
}
