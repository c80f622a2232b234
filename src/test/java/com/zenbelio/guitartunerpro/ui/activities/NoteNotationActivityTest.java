/*
 * Checks that choosing a note notation in NoteNotationActivity stores it in Hawk, raises the three
 * need_init flags, finishes the screen, and that a new instance shows that choice as checked.
 * Groups are the children of options_container and each group's note rows are the children of its
 * footer; the two helpers reach them by index.
 */
package com.zenbelio.guitartunerpro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.hawk.Hawk;
import com.zenbelio.guitartunerpro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.NotationItemView;
import unnamed.NoteItemView;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NoteNotationActivityTest {

    @Before
    public void initHawk() {
        // Readies Hawk before each activity is built, since the activity reads and writes the
        // chosen notation through it.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
    }

    private static NoteItemView row(NotationItemView group, int index) {
        // The row at index among a notation group's footer children.
        return (NoteItemView) ((ViewGroup) group.findViewById(R.id.footer)).getChildAt(index);
    }

    private static NotationItemView group(NoteNotationActivity activity, int index) {
        // The notation group at index among options_container's children; group 0 is the default
        // English one.
        return (NotationItemView) ((ViewGroup) activity.findViewById(R.id.options_container)).getChildAt(index);
    }

    @Test
    public void chosenNotationIsStoredAndShownCheckedNextTime() {
        NoteNotationActivity first = Robolectric.buildActivity(NoteNotationActivity.class).setup().get();
        // English is the default choice.
        assertTrue(group(first, 0).isChecked());
        NotationItemView solfege = group(first, 1);
        assertFalse(solfege.isChecked());
        NoteItemView choice = row(solfege, 1);

        choice.performClick();

        // The stored value is the chosen row's note name, and all three init flags are set to
        // true.
        assertEquals(choice.getNoteName(), Hawk.get("name_note_notation"));
        assertEquals(Boolean.TRUE, Hawk.get("need_init_chromatic"));
        assertEquals(Boolean.TRUE, Hawk.get("need_init_chord"));
        assertEquals(Boolean.TRUE, Hawk.get("need_init_musical"));
        assertTrue(first.isFinishing());

        // A fresh activity reads the stored choice: group 1 is checked and only row 1 shows its
        // check icon.
        NoteNotationActivity again = Robolectric.buildActivity(NoteNotationActivity.class).setup().get();
        assertFalse(group(again, 0).isChecked());
        assertTrue(group(again, 1).isChecked());
        assertEquals(View.VISIBLE, row(group(again, 1), 1).binding.icon.getVisibility());
        assertEquals(View.INVISIBLE, row(group(again, 1), 0).binding.icon.getVisibility());
    }
}
