/*
 * Runs the launcher-to-game start through GameTestCase.build, then prints every shown, non-empty
 * text of the game's window and draws that window into a PNG. NATIVE graphics mode makes
 * Robolectric draw real pixels, so the bitmap holds the rendered screen.
 */
package com.telsaza.qasunetrunnerdraft;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app in its host, Robolectric, as Android would: the launcher activity, a tap into the
 * game, then the texts of the screen it lands on and a screenshot, target/start.png. It is the
 * README's start command, not a test: it asserts nothing and the test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // GameTestCase.build resolves the activity-alias as Android does
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup creates, starts and resumes the launcher, so its content view exists to be tapped.
        Activity main = GameTestCase.build(launch).setup().get();
        ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        Activity game = GameTestCase.build(next).setup().get();
        // Posted work runs before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = game.getWindow().getDecorView();
        printTexts(screen);
        // The bitmap takes the decor view's size after layout; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        // The target folder must exist, or the stream fails to open; try-with-resources closes the
        // stream even if compress throws.
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // A view that is not shown, by itself or through a parent, is skipped along with its whole
        // subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
