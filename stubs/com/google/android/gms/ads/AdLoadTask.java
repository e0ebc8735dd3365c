// Stand-in for the Google Mobile Ads SDK (not served here): the task that loads an ad off the main thread.
package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.AdRequestData;
import com.google.android.gms.internal.ads.AdLog;

public class AdLoadTask implements Runnable {

    public final AdLoader loader;
    public final AdRequestData request;

    public AdLoadTask(AdLoader loader, AdRequestData request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.loader.loadAd(loader.requestConverter.convert(loader.context, request));
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
    }
}
