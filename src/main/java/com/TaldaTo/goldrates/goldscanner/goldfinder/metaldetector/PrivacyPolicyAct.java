/*
 * Shows the privacy policy: sets up the toolbar and gold status bar the same way as the about
 * screen, then parses HTML markup held in the privacy string resource into styled text and puts it
 * in the privacy TextView.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector;

import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

public class PrivacyPolicyAct extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backicon);

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.gold));
        }


        String HtmlText = getString(R.string.privacy);

        Spanned Html;
        // FROM_HTML_MODE_COMPACT for API >= N
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Compact mode separates block elements such as paragraphs with one line break. The
            // legacy single-argument call used before API 24 uses two, so spacing differs by
            // device version.
            Html = android.text.Html.fromHtml(HtmlText, android.text.Html.FROM_HTML_MODE_COMPACT);
        }
        // Legacy case
        else {
            Html = android.text.Html.fromHtml(HtmlText);
        }
        //Fill the TextView with the Html.
        TextView terms = (TextView) findViewById(R.id.privacy);
        // The Spanned keeps the bold, italic and similar spans parsed from the markup; passing a
        // plain String would drop them.
        terms.setText(Html);
    }
}
