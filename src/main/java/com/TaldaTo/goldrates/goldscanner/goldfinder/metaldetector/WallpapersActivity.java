/*
 * Shows a fixed set of drawable images as a swipeable ViewPager2 carousel and lets the user apply
 * the current one as the home, lock or both wallpapers. The images are gathered into the
 * wallpapers list in onCreate and handed to the adapter, and the apply handlers read the entry at
 * the pager's current position from that same list. A main-thread Handler advances the pager five
 * seconds after each page change: the task moves one page, and the page-selected callback posts it
 * again. The task is removed while the set-as dialog is open and in onPause, and posted again when
 * the dialog closes and in onResume.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.loaders.WallpaperPagerAdapter;
import app.ads.loaders.WallpaperItem;
import app.ads.util.AdViewUtils;

import java.util.ArrayList;
import java.util.List;

public class WallpapersActivity extends AppCompatActivity {

    public ViewPager2 viewPager;
    public TextView setWallpaperButton;
    /**
     * Holds the most recent dialog, which the apply handlers dismiss; each button click replaces
     * it with a new one.
     */
    public Dialog wallpaperDialog;
    public WallpaperManager wallpaperManager;
    /**
     * Created along with the activity on the main thread, so posted tasks run on the UI thread and
     * may move the pager.
     */
    public Handler autoScrollHandler = new Handler();
    /**
     * Filled once in onCreate; the apply handlers index it by the pager's current item, so the
     * page order and the list order must stay the same.
     */
    public List<WallpaperItem> wallpapers = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpapers);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backicon);

        Window window = getWindow();

        // Clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // setStatusBarColor exists from API 21, hence the check; the flags above let the window
        // paint the colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.bg_bottom));
        }

        viewPager = findViewById(R.id.viewPagerImageSlider);
        setWallpaperButton = findViewById(R.id.setaswallpaper);


        // Each call passes one drawable and the shared list to the helper; the order of these
        // calls is the order of the pages.
        AdViewUtils.addGeneratedItem(R.drawable.s10, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.s11, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.s12, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.s14, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.s17, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aaa1, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aa7, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.s18, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.s19, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aa1, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aa8, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aa2, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aa3, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aa4, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aa9, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aa5, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aa6, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aa13, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aa15, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aa16, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aa17, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aa10, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aa18, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aa19, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aa12, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aa20, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aa21, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aa23, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aa14, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aa24, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aa25, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.aa26, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.s23, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.s24, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.s1, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.s25, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.s3, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.s4, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.s5, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.s7, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.s8, wallpapers);
        AdViewUtils.addGeneratedItem(R.drawable.s9, wallpapers);


        // The adapter receives both the list and the pager itself.
        WallpaperPagerAdapter adapter = new WallpaperPagerAdapter(wallpapers, viewPager);
        viewPager.setAdapter(adapter);

        // Disable clipping to make the next and previous items visible
        viewPager.setClipToPadding(false);
        viewPager.setClipChildren(false);
        viewPager.setOffscreenPageLimit(3); // Load extra pages for smooth scrolling
        // The pager's first child is its internal RecyclerView; turning off its overscroll removes
        // the edge glow at either end.
        viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        // Set the page transformer for margins and scaling
        CompositePageTransformer transformer = new CompositePageTransformer();
        // 40 px gap between neighbouring pages, combined with the scaling below.
        transformer.addTransformer(new MarginPageTransformer(40));
        transformer.addTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Height shrinks with distance from the centre: position 0 gives 0.80, ±0.5 gives
                // 0.725 and ±1 gives 0.65. Only Y is scaled, so page widths stay equal.
                float scale = 0.65f + (1 - Math.abs(position)) * 0.15f;
                page.setScaleY(scale);
            }
        });
        viewPager.setPageTransformer(transformer);


        // Restart the auto-scroll delay on page callbacks

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Stop and restart auto-scrolling after a delay when the user interacts with the pager
                autoScrollHandler.removeCallbacks(autoScrollTask);
                // Removing first keeps at most one pending task from this callback. The task does
                // not repost itself, so this callback is what keeps auto-scroll running, five
                // seconds after every page change, manual or automatic.
                autoScrollHandler.postDelayed(autoScrollTask, 5000); // 5 seconds delay
            }
        });


        setWallpaperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is made on every click and stored in the field so the apply
                // handlers can dismiss it.
                wallpaperDialog = new Dialog(WallpapersActivity.this);
                wallpaperDialog.setContentView(R.layout.setas_lay);
                wallpaperDialog.show();

                // Auto-scroll stops while the dialog is open, so the current page, which the apply
                // step reads, does not change underneath the user.
                autoScrollHandler.removeCallbacks(autoScrollTask);

                // A transparent window background removes the default dialog frame, leaving only
                // the layout's own drawing.
                wallpaperDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                TextView homeot = wallpaperDialog.findViewById(R.id.home);
                TextView lockot = wallpaperDialog.findViewById(R.id.lock);
                TextView bothot = wallpaperDialog.findViewById(R.id.both);


                // These method references point at the handlers declared on this anonymous
                // listener below, not on the activity.
                homeot.setOnClickListener(this::applyToHomeScreen);
                lockot.setOnClickListener(this::applyToLockScreen);
                bothot.setOnClickListener(this::applyToBothScreens);

            }

            // Sets the current page's drawable as the home-screen wallpaper. Any exception,
            // including one from setResource or the list lookup, ends in the failure toast.
            public void applyToHomeScreen(View v) {
                try {
                    wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

                    // Apply the wallpaper to the home screen
                    wallpaperManager.setResource(wallpapers.get(viewPager.getCurrentItem()).imageRes, WallpaperManager.FLAG_SYSTEM);

                    Toast.makeText( WallpapersActivity.this, "Wallpaper set successfully!" , Toast.LENGTH_SHORT).show();
                    wallpaperDialog.dismiss();
                    // Restarts the auto-scroll that was stopped when the dialog opened. On any
                    // exception the catch says so, closes the dialog and restarts it instead.
                    autoScrollHandler.postDelayed(autoScrollTask, 5000);

                } catch (Exception e) {
                    Toast.makeText( WallpapersActivity.this, "Could not set the wallpaper" , Toast.LENGTH_SHORT).show();
                    wallpaperDialog.dismiss();
                    autoScrollHandler.postDelayed(autoScrollTask, 5000);
                }
            }

            // FLAG_LOCK alone targets the lock screen; success and failure both dismiss the dialog
            // and post the auto-scroll task again.
            public void applyToLockScreen(View v) {
                try {
                    wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

                    // Apply the wallpaper to the lock screen
                    wallpaperManager.setResource(wallpapers.get(viewPager.getCurrentItem()).imageRes, WallpaperManager.FLAG_LOCK);

                    Toast.makeText( WallpapersActivity.this, "Wallpaper set successfully!" , Toast.LENGTH_SHORT).show();
                    wallpaperDialog.dismiss();
                    autoScrollHandler.postDelayed(autoScrollTask, 5000);

                } catch (Exception e) {
                    Toast.makeText( WallpapersActivity.this, "Could not set the wallpaper" , Toast.LENGTH_SHORT).show();
                    wallpaperDialog.dismiss();
                    autoScrollHandler.postDelayed(autoScrollTask, 5000);
                }
            }

            // OR-ing both flags applies the same image to the home and lock screens in one
            // setResource call.
            public void applyToBothScreens(View v) {
                try {
                    wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

                    // Apply the wallpaper to both home screen and lock screen
                    wallpaperManager.setResource(wallpapers.get(viewPager.getCurrentItem()).imageRes, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);

                    Toast.makeText( WallpapersActivity.this, "Wallpaper set successfully!" , Toast.LENGTH_SHORT).show();
                    wallpaperDialog.dismiss();
                    autoScrollHandler.postDelayed(autoScrollTask, 5000);

                } catch (Exception e) {
                    Toast.makeText( WallpapersActivity.this, "Could not set the wallpaper" , Toast.LENGTH_SHORT).show();
                    wallpaperDialog.dismiss();
                    autoScrollHandler.postDelayed(autoScrollTask, 5000);
                }
            }
        });

    }

    /**
     * Advances the pager by one page. It does not post itself again; the next run depends on
     * onPageSelected firing for the new page.
     */
    public Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // Get the current position and move to the next one
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Stop auto-scrolling on pause
        autoScrollHandler.removeCallbacks(autoScrollTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume auto-scrolling
        autoScrollHandler.postDelayed(autoScrollTask, 5000); // 5 seconds delay
    }

}
