package unnamed;

import android.app.Activity;
import android.graphics.Color;

/** Status bar colouring. */
public class StatusBarUtils {

    /** Sets the status bar to color darkened by alpha (0 keeps the colour, 255 gives black). */
    public static void setColor(Activity activity, int color, int alpha) {
        float keep = 1 - alpha / 255f;
        activity.getWindow().setStatusBarColor(Color.argb(255, (int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep)));
    }
}
