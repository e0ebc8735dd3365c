/*
 * Gives the ViewPager2 a vertical zoom that depends only on each page's offset from the centre.
 */
package app.ads.loaders;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Start_Activity;

public class SlidePageTransformer implements ViewPager2.PageTransformer {

    public final Start_Activity activity;

    public SlidePageTransformer(Start_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void transformPage(View view, float position) {
        // Offset 0 gives 0.85 + 0.25 = 1.10, offset ±0.5 gives 0.975, and offset ±1 gives 0.85.
        view.setScaleY(0.85f + (0.25f * (1f - Math.abs(position))));
    }
}
