/*
 * Starts a local RecipeServer and publishes its origin in the functions.origin system property
 * before any activity is built, then stops the server in finally even if launching fails. It
 * resolves the package's launcher activity, drives it to resumed, and advances the paused main
 * looper by three seconds. Only one started intent is followed, and it opens with the same intent.
 * The resulting decor view is walked for visible texts, then measured, laid out and drawn at the
 * display size into a bitmap that is written as PNG.
 */
package com.rendalin.tastebud;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import server.RecipeServer;

/**
 * The start command (README): runs the app from its manifest's launcher activity under Robolectric,
 * follows the screen it opens after the splash delay, prints that screen's visible texts and saves
 * a PNG of it to target/screen.png. Not a test: surefire runs it only when named with -Dtest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        RecipeServer server = new RecipeServer();
        System.setProperty("functions.origin", server.start());
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            // get(0) takes the first resolved match, and throws IndexOutOfBoundsException if the
            // package declares no launcher activity.
            ResolveInfo info = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
            Class<? extends Activity> launcher =
                    Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
            // Runs every task posted within the next three simulated seconds; a screen switch
            // scheduled later than that is not seen, and the splash itself is printed.
            shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);

            // getNextStartedActivity returns null when nothing was started, in which case screen
            // stays the splash.
            Intent next = shadowOf(splash).getNextStartedActivity();
            Activity screen = splash;
            if (next != null) {
                Class<? extends Activity> opened =
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(opened, next).setup().get();
                // Runs tasks already due, so UI updates posted during setup land before the texts
                // are read.
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            View root = screen.getWindow().getDecorView();
            printTexts(root);

            // Sizes come from the qualifiers: xhdpi is density 2, so w360dp-h640dp gives 720 by
            // 1280 pixels.
            int width = app.getResources().getDisplayMetrics().widthPixels;
            int height = app.getResources().getDisplayMetrics().heightPixels;
            // EXACTLY forces the root to the full screen size regardless of its layout params;
            // layout then places it at the origin so draw has real bounds.
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The relative path resolves against the working directory, and the target folder must
            // exist or FileOutputStream throws FileNotFoundException.
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * Depth-first walk that prints each non-empty TextView text, including subclasses such as
     * buttons and edit boxes, indented by two spaces. It returns at any view that is not shown, so
     * that view's whole subtree is skipped; isShown is false when the view or an ancestor is not
     * VISIBLE.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
