// Stand-in for the Audience Network SDK (not served here): an interstitial whose load is answered
// locally on the main looper; show() puts a full-screen dialog over the activity and reports
// displayed, then dismissed when the user closes it. No network.
package com.facebook.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InterstitialAd {

    public interface Listener {
        void onAdLoaded(InterstitialAd ad);

        void onError(InterstitialAd ad, String message);

        void onInterstitialDisplayed(InterstitialAd ad);

        void onInterstitialDismissed(InterstitialAd ad);
    }

    public Listener listener;
    public boolean loaded = false;
    /** The dialog while the ad is on screen, else null. */
    public Dialog dialog;

    /** Answers on the main looper: an error while AudienceNetworkAds.failLoads is set, else loaded. */
    public void loadAd(Listener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AudienceNetworkAds.failLoads) {
                // The listener gets only the fixed text "No fill" as a plain string, whereas the
                // real listener's onError receives an AdError object.
                listener.onError(this, "No fill");
                return;
            }
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    /** Shows the loaded ad once; does nothing when there is none. */
    public void show(Activity activity) {
        // The real show() takes no activity and returns whether the ad was shown; this one returns
        // nothing.
        if (!loaded) {
            return;
        }
        loaded = false;
        dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setBackgroundColor(Color.DKGRAY);
        TextView text = new TextView(activity);
        text.setText("Audience Network ad");
        text.setTextColor(Color.WHITE);
        text.setTextSize(32);
        box.addView(text);
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        box.addView(close);
        dialog.setContentView(box);
        dialog.setOnDismissListener(d -> {
            dialog = null;
            listener.onInterstitialDismissed(this);
        });
        dialog.show();
        listener.onInterstitialDisplayed(this);
    }
}
