/*
 * Each time the pager settles on a page, resets the activity's timer so the next automatic slide
 * comes 5000 ms after that selection. This holds whether a swipe or the timer chose the page.
 */
package app.ads.loaders;

import androidx.viewpager2.widget.ViewPager2;

import com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector.Start_Activity;

public class AutoSlidePageCallback extends ViewPager2.OnPageChangeCallback {

    public final Start_Activity activity;

    public AutoSlidePageCallback(Start_Activity activity) {
        this.activity = activity;
    }

    // restarts the auto-scroll timer
    @Override
    public void onPageSelected(int i) {
        // Removing first leaves at most one pending task on the handler.
        this.activity.autoScrollHandler.removeCallbacks(this.activity.autoScrollTask);
        this.activity.autoScrollHandler.postDelayed(this.activity.autoScrollTask, 5000);
    }

}
