// Stand-in for the Google Mobile Ads SDK (not served here): holds the background executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdExecutors {

    public static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();
}
