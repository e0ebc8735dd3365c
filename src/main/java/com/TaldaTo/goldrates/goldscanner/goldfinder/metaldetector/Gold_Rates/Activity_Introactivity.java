/*
 * Sets the status bar colour, then waits for the start button. A tap records in app_prefs that the
 * intro was seen, opens Start_Activity and closes this screen, so Back does not return to it.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Gold_Rates;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.data.prefs.PreferenceHelper;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.R;
import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Start_Activity;

/**
 * Shown once, on the first launch. The button stores intro_key = 1, so ProgressActivity no longer
 * sends the user here, and opens the main menu.
 */
public class Activity_Introactivity extends AppCompatActivity {

    public Button startButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introactivity);

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor exists only from API 21, so older devices keep their default bar
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.bg_bottom));
        }

        startButton = findViewById(R.id.btnIntroStart);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intro is done: the next launch goes through the spinner instead.
                PreferenceHelper.getInstance(Activity_Introactivity.this);
                // apply writes the value in the background and does not wait for the disk.
                PreferenceHelper.preferences.edit().putInt("intro_key", 1).apply();
                startActivity(new Intent(Activity_Introactivity.this, Start_Activity.class));
                finish();
            }
        });
    }
}
