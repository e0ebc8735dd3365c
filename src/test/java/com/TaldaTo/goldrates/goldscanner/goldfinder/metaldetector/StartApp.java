/*
 * Starts whichever activity the manifest marks as launcher and idles the main looper for 5.1 s. It
 * then walks the decor view depth-first, printing every visible non-empty text, and saves the full
 * window as a PNG. It asserts nothing, so it reports what the screen shows without judging it.
 */
package com.TaldaTo.goldrates.goldscanner.goldfinder.metaldetector;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the manifest's launcher activity under Robolectric (the app's host here),
 * lets the main looper's clock run past 5 s, prints the texts the screen shows and writes
 * target/start.png. Not a test: the default test run skips this name. Run from the repo root:
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The host's part of what the merged manifest declares: Robolectric starts no providers.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity is marked as launcher, and the
        // next line would then throw. asSubclass fails if the named class is not an Activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The launch intent is passed in so the activity's getIntent() returns it, as on a normal
        // start.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // 5100 ms reaches just past the 5 s after which LaunchTest sees the launch screen's start
        // button appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));

        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + launcher.getSimpleName() + ": texts on the screen");
        printTexts(decor);
        // peek leaves the intent queued; it is null when the activity started nothing.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        if (next != null) {
            System.out.println("== started next: " + next.getComponent().getClassName());
        }

        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        // The path is relative to the working directory, so target/ is created under wherever the
        // run starts.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 changes nothing.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screen: " + png.getAbsolutePath()
                + " (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }

    private static void printTexts(View view) {
        // Returning here skips a hidden view's whole subtree, since a group's children are visited
        // only after this check.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
