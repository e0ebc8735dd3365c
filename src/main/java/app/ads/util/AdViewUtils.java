package app.ads.util;

import android.app.Activity;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.v.u;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.R;

import app.ads.loaders.WallpaperItem;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoadTask;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.internal.client.AdClientHolder;
import com.google.android.gms.ads.internal.client.AdListenerWrapper;
import com.google.android.gms.ads.internal.client.AdLoaderBuildError;
import com.google.android.gms.ads.internal.client.AdLoaderBuilderClient;
import com.google.android.gms.ads.internal.client.AdLoaderBuilderCreator;
import com.google.android.gms.ads.internal.client.AdRequestConverter;
import com.google.android.gms.ads.internal.client.AdRequestData;
import com.google.android.gms.ads.internal.client.AdRequestDataBuilder;
import com.google.android.gms.ads.internal.client.FailedAdLoader;
import com.google.android.gms.ads.internal.client.FlagsHolder;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.AdException;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.NativeAdListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;
import com.google.android.gms.internal.ads.aj3;
import com.google.android.gms.internal.ads.of2;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import org.xmlpull.v1.XmlPullParser;

/**
 * Static helpers that bind native ad views, build strings and hand off ad tasks.
 */
public class AdViewUtils {

    /**
     * Shifts, scales and rebases a value: scaleValue(5, 2, 3, 1) = (5 - 2) * 3 + 1 = 10.
     */
    public static float scaleValue(float value, float offset, float factor, float base) {
        return ((value - offset) * factor) + base;
    }

    /**
     * The returned exception carries neither message nor cause; only the AdLog.error log keeps them.
     */
    public static RemoteException createRemoteException(String message, Throwable cause) {
        AdLog.error(message, cause);
        return new RemoteException();
    }

    /**
     * concatWithInt("a", 7, "b") gives "a7b".
     */
    public static String concatWithInt(String s1, int number, String s2) {
        // Concatenate strings and integer
        return s1 + number + s2;
    }

    /**
     * The fragment is appended through its toString(); a null fragment gives "null".
     */
    public static String concatWithFragment(String s1, Fragment fragment, String s2) {
        // Concatenate strings and Fragment
        return s1 + fragment + s2;
    }

    public static String concatTwo(String s1, String s2) {
        // Concatenate two strings
        return s1 + s2;
    }

    public static String concatThree(String s1, String s2, String s3) {
        // Concatenate three strings
        return s1 + s2 + s3;
    }

    /**
     * Appends to the caller's builder, so its earlier content stays in front and the builder keeps
     * the added text after return.
     */
    public static String appendTwoAndGet(StringBuilder builder, String s1, String s2) {
        // Append s1 and s2 to the StringBuilder and return the combined string
        builder.append(s1);
        builder.append(s2);
        return builder.toString();
    }

    /**
     * Like appendTwoAndGet, this writes into the caller's builder rather than a fresh one.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String description) {
        // Append the position description to the StringBuilder and return the combined string
        builder.append(parser.getPositionDescription());
        builder.append(description);
        return builder.toString();
    }

    public static StringBuilder newBuilderWith(String initialString) {
        // Create a new StringBuilder with the provided initial string
        return new StringBuilder().append(initialString);
    }

    public static StringBuilder buildFiveStrings(String s1, String s2, String s3, String s4, String s5) {
        // Build a StringBuilder by appending the five provided strings and return it
        return new StringBuilder().append(s1).append(s2).append(s3).append(s4).append(s5);
    }

    public static void addGeneratedItem(int index, List items) {
        // Create a new WallpaperItem with the provided id and add it to the items list
        WallpaperItem item = new WallpaperItem(index);
        items.add(item);
    }

    /**
     * Returns without waiting for the task to run.
     */
    public static void executeTask(AdLoader loader, AdRequestData requestData, ExecutorService executor) {
        // Submit a task built from the loader and the request data to the executor service
        executor.execute(new AdLoadTask(loader, requestData));
    }

    /**
     * The key is added before AdRequestData is built, so it stays in the set even if the constructor throws.
     * A duplicate key leaves the set unchanged, but a new AdRequestData is still created.
     */
    public static AdRequestData addAndCreate(HashSet keys, String key, AdRequestDataBuilder params) {
        // Add the key to the set of keys and create a new AdRequestData object from the provided parameters
        keys.add(key);
        return new AdRequestData(params);
    }

    /**
     * The Google native ad load the screens do: the loaded ad goes to loadedListener, a failure
     * to failedListener. A screen with no written AdListener passes null and sets none.
     */
    public static void loadNativeAd(Activity activity, NativeAd.OnNativeAdLoadedListener loadedListener, AdListener failedListener) {
        String id = activity.getString(R.string.native_ads);
        Preconditions.checkNotNull(activity, "context cannot be null");
        AdLoaderBuilderClient builder = new AdLoaderBuilderCreator(AdClientHolder.INSTANCE.client, activity, id, new MediationAdapterCreator()).create(activity, false);

        try {
            builder.forNativeAd(new NativeAdListenerWrapper(loadedListener));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }
        try {
            builder.build();
        } catch (RemoteException e) {
            AdLoaderBuildError errorData = logAndCreateResult("Failed to build AdLoader.", e);
            new FailedAdLoader(errorData);
        }
        try {
            builder.withNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false));
        } catch (RemoteException e) {
            AdLog.warn("Failed to specify native ad options", e);
        }
        if (failedListener != null) {
            try {
                builder.withAdListener(new AdListenerWrapper(failedListener));
            } catch (RemoteException e) {
                AdLog.warn("Failed to set AdListener.", e);
            }
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(activity, builder.build(), AdRequestConverter.INSTANCE);
        } catch (RemoteException e) {
            AdLoaderBuildError errorData = logAndCreateResult("Failed to build AdLoader.", e);
            adLoader = new AdLoader(activity, new FailedAdLoader(errorData), AdRequestConverter.INSTANCE);
        }

        AdRequestDataBuilder params = new AdRequestDataBuilder();
        AdRequestData request = addAndCreate(params.testDevices, "B3EEABB8EE11C2BE770B684D95219ECB", params);
        Flags.initialize(adLoader.context);

        // Load on the background executor when the flag is on, otherwise load directly
        if (Flag.BACKGROUND_LOAD.get() &&
                FlagsHolder.INSTANCE.flags.get(Flags.BACKGROUND_LOAD)) {
            executeTask(adLoader, request, AdExecutors.BACKGROUND);
        } else {
            try {
                adLoader.loader.loadAd(adLoader.requestConverter.convert(adLoader.context, request));
            } catch (RemoteException e) {
                AdLog.error("Failed to load ad.", e);
            }
        }
    }

    public static void setupMediaAndHeadline(MediaView mediaView, ImageView.ScaleType scaleType, NativeAdView adView, int headlineViewId, int bodyViewId) {
        // Set the image scale type of the media view
        mediaView.setImageScaleType(scaleType);

        // Set the headline view and body view to their corresponding views within the native ad view
        adView.setHeadlineView(adView.findViewById(headlineViewId));
        adView.setBodyView(adView.findViewById(bodyViewId));
    }

    /**
     * Requires ad.getStarRating() to be non-null; unboxing null throws NullPointerException.
     */
    public static void setRatingFromAd(NativeAd ad, RatingBar ratingBar, NativeAdView adView, int visibility) {
        // Set the rating of the ad to the RatingBar
        ratingBar.setRating(ad.getStarRating().floatValue());

        // Set the visibility of the rating view
        adView.getStarRatingView().setVisibility(visibility);
    }


    public static void setupActionAndIcons(NativeAdView adView, int ctaViewId, int iconViewId, int priceViewId, int starRatingViewId) {
        // Set the call to action view, icon view, price view, and star rating view to their corresponding views within the native ad view
        adView.setCallToActionView(adView.findViewById(ctaViewId));
        adView.setIconView(adView.findViewById(iconViewId));
        adView.setPriceView(adView.findViewById(priceViewId));
        adView.setStarRatingView(adView.findViewById(starRatingViewId));
    }

    /**
     * Visibility is applied before the ad is registered with the view.
     */
    public static void setAdvertiserAndAd(NativeAdView adView, int advertiserViewVisibility, NativeAd ad) {
        // Set the visibility of the advertiser view
        adView.getAdvertiserView().setVisibility(advertiserViewVisibility);

        // Set the ad of the native ad view to the provided ad object
        adView.setNativeAd(ad);
    }

    /**
     * Only key2 and value4 enter the map; the other arguments go to u.j1.
     */
    public static void putTwoPairs(of2 key1, String value1, aj3 value2, String value3, LinkedHashMap map, of2 key2, aj3 value4) {
        u.j1(key1, value1);
        u.j1(value2, value3);
        map.put(key2, value4);
    }

    /**
     * Only key2 and value5 enter the map; the other arguments go to u.j1.
     */
    public static void putPairs(String value1, String value2, aj3 value3, String value4, LinkedHashMap map, String key2, aj3 value5) {
        u.j1(value1, value2);
        u.j1(value3, value4);
        map.put(key2, value5);
    }

    public static AdLoaderBuildError logAndCreateResult(String message, RemoteException cause) {
        AdLog.error(message, cause);
        return new AdLoaderBuildError();
    }

    /**
     * The parcel is recycled after the binder is read, so the caller must not use it again.
     */
    public static IObjectWrapper readAdFromParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        IObjectWrapper ad = IObjectWrapper.Stub.asInterface(binder);
        parcel.recycle();
        return ad;
    }

    /**
     * Builds prefix + errorCode + message; for example "code ", 3 and " failed" give "code 3
     * failed".
     */
    public static AdException createErrorWithNumber(String prefix, long errorCode, String message, Throwable cause) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        builder.append(errorCode);
        builder.append(message);
        return AdException.create(builder.toString(), cause);
    }

    /**
     * Returns Object so the caller can cast it. Throws NullPointerException if no media view is
     * set.
     */
    public static Object setHeadlineTextAndMedia(NativeAd ad, TextView headlineView, NativeAdView adView) {
        // Set the text of the given view to the ad's headline
        headlineView.setText(ad.getHeadline());

        // Return the media view object
        return Objects.requireNonNull(adView.getMediaView());
    }


    /**
     * Returns the headline view for setHeadlineTextAndMedia. It throws unless
     * setupMediaAndHeadline bound it first.
     */
    public static Object setStoreAndAdvertiserViews(NativeAdView adView, int storeViewId, int advertiserViewId) {
        adView.setStoreView(adView.findViewById(storeViewId));
        adView.setAdvertiserView(adView.findViewById(advertiserViewId));
        return Objects.requireNonNull(adView.getHeadlineView());
    }


    public static String describeRecyclerView(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter()
                + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    /**
     * concatStringInt("id", 4) gives "id4".
     */
    public static String concatStringInt(String prefix, int number) {
        return prefix + number;
    }
}
