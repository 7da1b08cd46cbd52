/*
 * Runs without the shared base class. The splash is started on its own, the main looper clock is
 * moved forward so its delayed step fires, and the intent it starts is reused to build the
 * school-code screen. Native graphics mode lets the final draw fill a real bitmap, which is
 * written out as a PNG, while collectText walks the view tree to print what the screen says.
 */
package com.cylelin.stafftrackidon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylelin.stafftrackidon.activities.SchoolCodeActivity;
import com.cylelin.stafftrackidon.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * The program's start: the splash, with no school saved, opens the school-code screen after one
 * second. Also the README's start command: it prints that screen's text and saves a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void splashOpensSchoolCodeScreen() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric's main looper is paused, so the splash's one-second delay only runs once the
        // clock is advanced.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SchoolCodeActivity.class.getName(), next.getComponent().getClassName());

        // The screen is built from the captured intent, so it receives the same extras the splash
        // sent.
        Activity screen = Robolectric.buildActivity(SchoolCodeActivity.class, next).setup().get();
        shadowOf(getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.println("Screen " + screen.getClass().getSimpleName() + ":\n" + text);

        // Exact measure specs force a 1080 by 1920 layout whatever the content asks for. Layout
        // must follow before draw, and the bitmap has the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void collectText(View view, StringBuilder text) {
        // A view that is not visible is skipped together with its whole subtree, because the
        // return comes before the child walk.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence value = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text wins over hint: the hint appears, in brackets, only when the text is empty, and
            // a TextView with neither adds nothing.
            if (value != null && value.length() > 0) {
                text.append("  ").append(value).append('\n');
            } else if (hint != null && hint.length() > 0) {
                text.append("  [").append(hint).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order, so the output follows the layout depth first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
