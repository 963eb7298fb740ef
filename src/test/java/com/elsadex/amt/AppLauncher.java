/*
 * Drives the app under Robolectric the way a device would. It starts the splash activity, then
 * advances the main looper in 100 ms steps for a set time and launches each activity the app asked
 * to start. The visible texts of each new screen and of each newly shown dialog are printed, and
 * at the end the last screen, with any dialog still showing, is drawn to a PNG. The test asserts
 * nothing; its output is the printed text and the image.
 */
package com.elsadex.amt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsadex.amt.ui.ad.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as its host would: the stand-in server behind the address setting, the launcher
 * activity, then each activity the app starts. Prints each screen's visible texts and writes the
 * last screen to target/screen.png. Run: mvn test -Dtest=AppLauncher (-Dlauncher.seconds=N).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class AppLauncher {

    @Test
    public void run() throws Exception {
        // The server is started first so that its address is set before the splash makes its first
        // request.
        System.out.println("stand-in server: " + AppTestSupport.server().baseUrl());
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog shown = null;
        show(screen);
        // Runtime comes from the launcher.seconds property, 12 seconds by default, so
        // -Dlauncher.seconds=30 runs for 30 seconds of real time.
        long end = System.currentTimeMillis() + Long.getLong("launcher.seconds", 12) * 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The looper clock moves by idleFor, while the sleep gives network threads real time
            // to reply.
            Thread.sleep(100);
            // Robolectric only records the start of an activity, so each recorded intent is
            // launched here, at most one per step.
            Intent next = AppTestSupport.nextStarted();
            if (next != null) {
                screen = AppTestSupport.launch(next);
                show(screen);
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Comparing with the last dialog printed keeps a dialog from being printed again on
            // every step.
            if (dialog != null && dialog != shown && dialog.isShowing()) {
                shown = dialog;
                System.out.println("--- dialog");
                print(dialog.getWindow().getDecorView());
            }
        }
        snapshot(screen, shown != null && shown.isShowing() ? shown : null);
    }

    private static void show(Activity activity) {
        System.out.println("=== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // Hidden views are skipped along with their children, so only text that is on screen gets
        // printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }

    private static void snapshot(Activity activity, Dialog dialog) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Each side is at least 1 px, because createBitmap rejects a zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            // A still-showing dialog is drawn over a dimmed screen, centered.
            canvas.drawColor(0x99000000);
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("last screen: " + file.getAbsolutePath());
    }
}
