/*
 * Static helpers the meter screens call. bindSwitches runs once in onCreate to tie the sound and
 * vibration switches to RootActivity's shared flags. alert runs on every sensor reading to signal
 * when the field strength lies in the alert band.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

/**
 * What the graph, calibration, digital meter and digital reading screens share: the sound and
 * vibration switches on RootActivity's two flags, and the analog meter's alert rule.
 */
public class MeterAlert {

    /**
     * Binds soundSwitch to RootActivity.soundEnabled and vibrationSwitch to
     * RootActivity.vibrationEnabled, each checked when its flag is set.
     */
    public static void bindSwitches(Activity activity) {
        SwitchCompat soundSwitch = activity.findViewById(R.id.soundSwitch);
        // The listener is attached before setChecked, so checking the switch also writes true back
        // to the flag; a false flag leaves the switch in its layout's default state.
        soundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                RootActivity.soundEnabled = b;
            }
        });
        if (RootActivity.soundEnabled) {
            soundSwitch.setChecked(true);
        }

        SwitchCompat vibrationSwitch = activity.findViewById(R.id.vibrationSwitch);
        vibrationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                RootActivity.vibrationEnabled = b;
            }
        });
        if (RootActivity.vibrationEnabled) {
            vibrationSwitch.setChecked(true);
        }
    }

    /**
     * While 70 < magnitude < 140 (both bounds exclusive): beeps if sound is on, vibrates 500 ms if
     * vibration is on, and shows a toast only when both are off. Returns the beep player, created
     * again when MediaPlayer.create had given null.
     */
    public static MediaPlayer alert(Activity activity, MediaPlayer beepPlayer, double magnitude) {
        // For example, 100 triggers the alert, while exactly 70 or 140 does not.
        if (magnitude > 70.0 && magnitude < 140.0) {
            if (RootActivity.soundEnabled) {
                if (beepPlayer == null) {
                    // MediaPlayer.create gives null when the sound cannot be prepared, so creation
                    // is tried again here and the player is returned to the caller.
                    beepPlayer = MediaPlayer.create(activity, R.raw.beep);
                }
                beepPlayer.start();
            }
            if (RootActivity.vibrationEnabled) {
                Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                // VibrationEffect exists from API 26; older devices use the single-duration
                // vibrate call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(500);
                }
            }
            // The toast is the fallback signal, so a reading in the band always produces some
            // feedback.
            if (!RootActivity.soundEnabled && !RootActivity.vibrationEnabled) {
                Toast.makeText(activity, "Alert!, Alert!", Toast.LENGTH_SHORT).show();
            }
        }
        return beepPlayer;
    }
}
