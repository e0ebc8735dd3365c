// Stand-in for the Google Mobile Ads SDK (not served here): the native-ad loader builder and the loader
// it builds.
package com.google.android.gms.ads.internal.client;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.LoadedNativeAd;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

public class AdLoaderBuilderClient {

    public NativeAdListenerWrapper nativeAdListener;
    public AdListenerWrapper adListener;

    public void forNativeAd(NativeAdListenerWrapper listener) throws RemoteException {
        nativeAdListener = listener;
    }

    // The stand-in ad needs no options.
    public void withNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    public void withAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public AdLoaderBuilderClient build() throws RemoteException {
        return this;
    }

    // Loads a native ad made on this device and hands it (or the failure) to the listeners on
    // the main looper.
    public void loadAd(AdRequestData request) throws RemoteException {
        boolean fail = AdRequest.failLoads;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                // With no AdListener set, the failure reaches nobody.
                if (adListener != null) {
                    adListener.listener.onAdFailedToLoad(new LoadAdError("No ad: loads fail (AdRequest.failLoads)"));
                }
            } else {
                nativeAdListener.listener.onNativeAdLoaded(new LoadedNativeAd());
            }
        });
    }
}
