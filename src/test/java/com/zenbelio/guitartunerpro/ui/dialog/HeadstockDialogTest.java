/*
 * Robolectric test that opens HeadstockDialog on a plain AppCompatActivity, starts with the
 * acoustic choice ticked, then fires the electric button's ripple and checks three effects: the
 * Hawk flag is stored, the dialog dismisses itself, and a MusicalChangeEvent is posted on the
 * default EventBus. The test object subscribes to that bus itself, so the event lands in a field
 * that the assertions read afterward.
 */
package com.zenbelio.guitartunerpro.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.andexert.library.RippleView;
import com.orhanobut.hawk.Hawk;
import com.zenbelio.guitartunerpro.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.MusicalChangeEvent;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HeadstockDialogTest {

    /**
     * Last event delivered while the test was registered; it stays null if none was posted, and
     * then the final assertion throws a NullPointerException.
     */
    private MusicalChangeEvent received;

    @Subscribe
    public void onMusicalChange(MusicalChangeEvent event) {
        received = event;
    }

    @Test
    public void choosingElectricStoresItTellsTheTunerAndCloses() {
        // Hawk must be built before the dialog reads its saved choice, and clearing it means the
        // acoustic tick comes from the default rather than from an earlier test.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        Hawk.deleteAll();
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HeadstockDialog dialog = new HeadstockDialog(activity);
        dialog.show();
        // Runs the queued main-looper work so the shown dialog has set up its views before their
        // visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.imv_tick_acoustic).getVisibility());
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.imv_tick_electric).getVisibility());

        RippleView electric = dialog.findViewById(R.id.btn_guitar_electric);
        // The test is registered only around the click so that events from elsewhere are not
        // recorded, and finally unregisters it even if drawing throws.
        EventBus.getDefault().register(this);
        try {
            // RippleView advances its animation as it is drawn, so a one-millisecond ripple
            // started at point (1,1) finishes within a few draws and fires the button's action.
            electric.setRippleDuration(1);
            electric.animateRipple(1, 1);
            Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
            // Allows at most three draws and stops as soon as the action has dismissed the dialog.
            for (int i = 0; i < 3 && dialog.isShowing(); i++) {
                electric.draw(canvas);
            }
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertTrue(Hawk.get("is_guitar_electric", false));
        assertFalse(dialog.isShowing());
        assertTrue(received.isEnabled());
    }
}
