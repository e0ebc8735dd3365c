// Stand-in for the Google Mobile Ads SDK (not served here): the loaded app-open ad (its show call and its
// callback holder).
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.dynamic.IObjectWrapper;

public class LoadedAppOpenAd extends AppOpenAd {

    public final Shower shower = new Shower();
    public final CallbackHolder callbackHolder = new CallbackHolder();

    public static class Shower {

        // Shows the ad: a plain stand-in has no full-screen window; it reports shown, then
        // dismissed, on the main looper.
        public void show(IObjectWrapper activity, CallbackHolder holder) throws RemoteException {
            new Handler(Looper.getMainLooper()).post(() -> {
                holder.callback.onAdShowedFullScreenContent();
                holder.callback.onAdDismissedFullScreenContent();
            });
        }
    }

    public static class CallbackHolder {

        public FullScreenContentCallback callback;
    }
}
