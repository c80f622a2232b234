/*
 * Tests SettingsFragment inside an AppCompatActivity. It covers concert-A steps limited to 415–466
 * with reset to 440 under concert_a_freq, and the left-hand row storing is_left_hand_mode and
 * posting a RefreshEvent. It also covers the rating flow: a low rating opens a ShareDialog, while
 * a high one starts a Play Store view intent. Hawk is cleared before each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsFragmentTest {

    /**
     * Holds the last RefreshEvent received, or null if none arrived.
     */
    private RefreshEvent refresh;

    @Subscribe
    public void onRefresh(RefreshEvent event) {
        refresh = event;
    }

    @Before
    public void setUp() {
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        Hawk.deleteAll();
    }

    private SettingsFragment open() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SettingsFragment fragment = new SettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs work the fragment posted while attaching, before assertions read its views.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void concertAStepsStoreAndResetRestores440() {
        SettingsFragment fragment = open();
        assertEquals("440 Hz", fragment.binding.concertAText.getText().toString());
        // At the default 440 Hz the reset button is hidden.
        assertEquals(View.GONE, fragment.binding.resetButton.getVisibility());

        fragment.binding.increaseButton.performClick();
        // A default of 0 makes a missing key fail instead of passing.
        assertEquals(441, (int) Hawk.get("concert_a_freq", 0));
        assertEquals("441 Hz", fragment.binding.concertAText.getText().toString());
        assertEquals(View.VISIBLE, fragment.binding.resetButton.getVisibility());

        fragment.binding.resetButton.performClick();
        assertEquals(440, (int) Hawk.get("concert_a_freq", 0));
        assertEquals(View.GONE, fragment.binding.resetButton.getVisibility());
    }

    @Test
    public void concertAStaysWithin415And466() {
        // 466 is written before opening, and an increase must not pass it.
        Hawk.put("concert_a_freq", 466);
        SettingsFragment fragment = open();
        fragment.binding.increaseButton.performClick();
        assertEquals(466, (int) Hawk.get("concert_a_freq", 0));

        // Written after opening. The expected 415 shows that the decrease must act on the stored
        // value, not on the 466 the fragment opened with.
        Hawk.put("concert_a_freq", 415);
        fragment.binding.decreaseButton.performClick();
        assertEquals(415, (int) Hawk.get("concert_a_freq", 0));
    }

    @Test
    public void leftHandRowFlipsTheStoredModeAndTellsTheTuner() {
        SettingsFragment fragment = open();
        // Registered only around the click so the field holds this click's event. finally
        // unregisters even if the click throws.
        EventBus.getDefault().register(this);
        try {
            fragment.binding.leftHandButton.performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertTrue(Hawk.get("is_left_hand_mode", false));
        assertTrue(fragment.binding.leftHandSwitch.isChecked());
        assertTrue(refresh.isEnabled());

        fragment.binding.leftHandButton.performClick();
        // A default of true makes a missing key fail the check for false.
        assertFalse(Hawk.get("is_left_hand_mode", true));
        assertFalse(fragment.binding.leftHandSwitch.isChecked());
    }

    /**
     * Opens the rating dialog from settings, where its title must be hidden, then sets the stars,
     * clicks the rate area, and runs the looper so the follow-up dialog or activity appears.
     */
    private RatingDialog rate(SettingsFragment fragment, float stars) {
        fragment.binding.rateButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.binding.titleText.getVisibility());
        dialog.binding.ratingBar.setRating(stars);
        dialog.binding.container.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void lowRatingAsksForFeedbackHighRatingOpensTheStore() {
        SettingsFragment fragment = open();
        // Two stars close the rating dialog, store is_rate, show a ShareDialog, and start no
        // activity.
        RatingDialog low = rate(fragment, 2);
        assertFalse(low.isShowing());
        assertTrue(Hawk.get("is_rate", false));
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback instanceof ShareDialog);
        assertTrue(feedback.isShowing());
        assertEquals(null, shadowOf(fragment.requireActivity()).getNextStartedActivity());

        // Five stars start an ACTION_VIEW intent whose data begins with the Play Store details
        // address.
        rate(fragment, 5);
        Intent store = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }
}
