/*
 * Tracks the activity most recently started or resumed through the activity lifecycle callbacks.
 * It also listens to the whole process's lifecycle, so each move to the foreground asks
 * AppOpenAdManager to show an ad over that activity.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.loaders.AppOpenAdManager;

/**
 * Keeps the activity last started or resumed and shows the app open ad on it each time the app
 * comes to the foreground. Lifecycling dispatches through MyApplication_LifecycleAdapter.
 */
public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /** Given to the app open ad's callback; it calls nothing on it. */
    public static class AppOpenAdHolder {
    }

    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenAdManager = new AppOpenAdManager();
        registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner sends ON_START when the app's first activity starts after the app
        // had none started, not on every activity change.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * ON_START of the process: the first start loads an ad (none is ready yet), later ones show
     * the loaded ad.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // The activity passed is whichever one the lifecycle callbacks stored last.
        appOpenAdManager.showAdIfAvailable(currentActivity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Set on both start and resume, so currentActivity follows the activity most recently
        // brought to the front.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
