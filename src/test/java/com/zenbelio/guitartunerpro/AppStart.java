package com.zenbelio.guitartunerpro;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbelio.guitartunerpro.ui.activities.SplashActivity;
import com.zenbelio.guitartunerpro.ui.activities.TipActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DeviceMicrophone;
import unnamed.ToneMicrophone;

/**
 * The start command (README), not a test: starts the app at its launcher activity under
 * Robolectric, its host, with a 110 Hz tone (the A string) in the microphone, lets the main looper
 * run, follows each screen the app opens, and writes a PNG and the visible texts of each screen
 * (and of a dialog on top of it) to target/app-start/. Where a first run waits for the user, it taps
 * what a person would: Start, the tips' button, and allow for the microphone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DeviceMicrophone.class)
public class AppStart {

    @Test
    public void run() throws Exception {
        File out = new File("target/app-start");
        out.mkdirs();
        ToneMicrophone.frequency = 110f;
        Class<? extends Activity> screen = SplashActivity.class;
        for (int i = 1; screen != null && i <= 5; i++) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            for (int step = 0; step < 60; step++) {
                // A real string wavers a little around its pitch.
                ToneMicrophone.frequency = 110f + (step % 2) * 0.05f;
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            String name = i + "-" + screen.getSimpleName();
            save(activity.getWindow().getDecorView(), new File(out, name));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                save(dialog.getWindow().getDecorView(), new File(out, name + "-" + dialog.getClass().getSimpleName()));
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                actAsUser(activity);
                next = shadowOf(activity).getNextStartedActivity();
            }
            screen = next == null || next.getComponent() == null ? null
                    : Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        }
    }

    private static void actAsUser(Activity activity) {
        if (activity instanceof SplashActivity) {
            activity.findViewById(R.id.btn_start).performClick();
        } else if (activity instanceof TipActivity) {
            View next = activity.findViewById(R.id.title_text);
            for (int page = 0; page < 4 && shadowOf(activity).getLastRequestedPermission() == null; page++) {
                next.performClick();
            }
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
            activity.onRequestPermissionsResult(0, new String[] {Manifest.permission.RECORD_AUDIO},
                    new int[] {PackageManager.PERMISSION_GRANTED});
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void save(View root, File base) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(base.getPath() + ".png");
             PrintWriter texts = new PrintWriter(base.getPath() + ".txt", "UTF-8")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            writeTexts(root, texts);
        }
        System.out.println("app-start: " + new File(base.getPath() + ".png").getAbsolutePath());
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
