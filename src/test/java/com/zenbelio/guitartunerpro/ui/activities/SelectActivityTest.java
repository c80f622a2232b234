/*
 * Builds SelectActivity on Hawk storage seeded with a ukulele tuning and checks three paths: the
 * chosen guitar tuning draws its notes white, the free guitar Standard tuning is stored and the
 * screen goes back, and Drop D opens the paywall for an unpaid user without touching storage.
 * page, row and tap reach a tuning row inside a page's RecyclerView by switching pages, scrolling
 * and forcing a layout, so the row's view holder exists to be clicked or read.
 */
package com.zenbelio.guitartunerpro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.zenbelio.guitartunerpro.R;
import com.zenbelio.guitartunerpro.entities.TuningType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.NoteView;
import unnamed.PremiumTrialDialog;
import unnamed.TuningCatalog;

/** Picking a tuning on the select screen stores it for the tuner and goes back. */
@RunWith(RobolectricTestRunner.class)
public class SelectActivityTest {

    @Before
    public void setUp() {
        // Each test starts from cleared Hawk storage with a ukulele tuning chosen, so writes made
        // by a guitar tap are seen as changes.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        Hawk.deleteAll();
        Hawk.put("name_musical", "Ukulele");
        Hawk.put("type_musical", "Ukulele: Standard");
    }

    private RecyclerView page(SelectActivity activity, int index) {
        // Switching without animation and idling makes the page's fragment create its view before
        // it is read.
        activity.binding.viewPager.setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) activity.adapter.getItem(index).getView().findViewById(R.id.rcv_select_item);
        return list;
    }

    /** Scrolls the page to the tuning row named so. */
    private View row(RecyclerView list, String group, String name) {
        // Counts rows in the same family order the list shows; a name not in the family leaves
        // position at the family size and no view holder is found.
        int position = 0;
        for (Object tuning : TuningCatalog.getTuningFamily(group)) {
            if (((TuningType) tuning).getName().equals(name)) {
                break;
            }
            position++;
        }
        list.scrollToPosition(position);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind the scrolled-to
        // row, so findViewHolderForAdapterPosition can return it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(RecyclerView list, String group, String name) {
        row(list, group, name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theChosenTuningShowsItsNotesAsChosen() {
        // Replaces the seeded ukulele choice with guitar Standard before the activity is built.
        Hawk.put("name_musical", "Guitar");
        Hawk.put("type_musical", "Standard");
        SelectActivity activity = Robolectric.setupActivity(SelectActivity.class);
        ViewGroup notes = row(page(activity, 0), "Guitar", "Standard").findViewById(R.id.ll_note_1);
        NoteView first = (NoteView) notes.getChildAt(0);
        // Notes of the chosen tuning are drawn in white.
        assertEquals(activity.getColor(R.color.white), first.binding.noteText.getCurrentTextColor());
    }

    @Test
    public void theFreeStandardTuningIsStoredAndTheScreenGoesBack() {
        SelectActivity activity = Robolectric.setupActivity(SelectActivity.class);
        // The screen opens on page 2.
        assertEquals(2, activity.binding.viewPager.getCurrentItem());

        RecyclerView guitar = page(activity, 0);
        boolean[] back = {false};
        // This callback is registered last, so it takes the back press and records it.
        activity.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                back[0] = true;
            }
        });
        tap(guitar, "Guitar", "Standard");

        assertEquals("Guitar", Hawk.get("group_musical"));
        assertEquals("Guitar", Hawk.get("name_musical"));
        assertEquals("Standard", Hawk.get("type_musical"));
        assertTrue(Hawk.get("need_init_musical", false));
        // The screen goes back to the tuner.
        assertTrue(back[0]);
    }

    @Test
    public void anotherTuningAsksAnUnpaidUserToGoPremium() {
        SelectActivity activity = Robolectric.setupActivity(SelectActivity.class);
        RecyclerView guitar = page(activity, 0);
        tap(guitar, "Guitar", "Drop D");

        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumTrialDialog);
        // The stored tuning is still the seeded ukulele one.
        assertEquals("Ukulele: Standard", Hawk.get("type_musical"));
    }
}
