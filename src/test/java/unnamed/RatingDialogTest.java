/*
 * Checks that RatingDialog's rate area stays disabled until a star is set, then calls onRate and
 * stays open, while a tap on the title calls onExit and dismisses it. The listener records calls
 * in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RatingDialogTest {

    @Test
    public void rateButtonWaitsForAStarThenRatesAndNextTimeExits() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        RatingDialog dialog = new RatingDialog(activity);
        dialog.setListener(new RatingDialog.RatingDialogListener() {
            @Override
            public void onRate() {
                calls.add("rate");
            }

            @Override
            public void onExit() {
                calls.add("exit");
            }
        });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        // Before any rating the rate area must not take clicks.
        assertFalse(dialog.binding.container.isEnabled());

        // Setting four stars enables the area, and getRating returns 4.
        dialog.binding.ratingBar.setRating(4);
        assertTrue(dialog.binding.container.isEnabled());
        assertEquals(4, dialog.getRating());
        // The first click only rates; the dialog remains showing.
        dialog.binding.container.performClick();
        assertEquals(Arrays.asList("rate"), calls);
        assertTrue(dialog.isShowing());

        // The title acts as the exit, adding exit after rate and closing the dialog.
        dialog.binding.titleText.performClick();
        assertEquals(Arrays.asList("rate", "exit"), calls);
        assertFalse(dialog.isShowing());
    }
}
