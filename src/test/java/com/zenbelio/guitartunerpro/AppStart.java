package com.zenbelio.guitartunerpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbelio.guitartunerpro.ui.activities.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README), not a test: starts the app at its launcher activity under
 * Robolectric, its host, lets the main looper run, follows each screen the app opens by itself,
 * and writes a PNG and the visible texts of each screen to target/app-start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void run() throws Exception {
        File out = new File("target/app-start");
        out.mkdirs();
        Class<? extends Activity> screen = SplashActivity.class;
        for (int i = 1; screen != null && i <= 5; i++) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            String name = i + "-" + screen.getSimpleName();
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"));
                 PrintWriter texts = new PrintWriter(new File(out, name + ".txt"), "UTF-8")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
                writeTexts(root, texts);
            }
            System.out.println("app-start: " + new File(out, name + ".png").getAbsolutePath());
            Intent next = shadowOf(activity).getNextStartedActivity();
            screen = next == null ? null
                    : Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        }
    }

    private static void writeTexts(View view, PrintWriter texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                writeTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
