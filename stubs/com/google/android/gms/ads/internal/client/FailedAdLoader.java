// Stand-in for the Google Mobile Ads SDK (not served here): the loader built from an error; every load fails.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public class FailedAdLoader extends AdLoaderBuilderClient {

    public FailedAdLoader(AdLoaderBuildError error) {
    }

    @Override
    public void loadAd(AdRequestData request) throws RemoteException {
        throw new RemoteException("The ad loader could not be built.");
    }
}
