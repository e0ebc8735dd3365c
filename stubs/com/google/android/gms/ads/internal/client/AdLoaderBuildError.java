// Stand-in for the Google Mobile Ads SDK (not served here): the record of a failed loader build.
package com.google.android.gms.ads.internal.client;

public class AdLoaderBuildError {
}
