/*
 * Pages through the four tips of TipActivity with the title_text button and checks that a tap on
 * the last page asks for RECORD_AUDIO with request code 0, and that a granted result opens
 * MainActivity. Hawk is readied before each test because the plain Application set by @Config is
 * the one the activity runs in.
 */
package com.zenbelio.guitartunerpro.ui.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.orhanobut.hawk.Hawk;
import com.zenbelio.guitartunerpro.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TipActivityTest {

    @Before
    public void initHawk() {
        // Readies Hawk storage on the application before the activity is built.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
    }

    @Test
    public void pagingToTheLastTipThenAsksForTheMicrophone() {
        TipActivity activity = Robolectric.buildActivity(TipActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        TextView next = activity.findViewById(R.id.title_text);
        // The tips pager holds four pages, starting on the first tip.
        assertEquals(4, pager.getAdapter().getCount());
        TextView firstTitle = pager.findViewById(R.id.title);
        assertEquals(activity.getString(R.string.tip_title_1), firstTitle.getText().toString());

        // Each tap on title_text moves exactly one page forward, so three taps reach page 3, the
        // last.
        for (int page = 1; page <= 3; page++) {
            next.performClick();
            assertEquals(page, pager.getCurrentItem());
        }
        // On the last page the button takes its last text and the subtitle shows, yet no
        // permission has been asked for.
        assertEquals(activity.getString(R.string.tip_last_button), next.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.subtitle_text).getVisibility());
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // This tap on the last page is the one that requests the microphone.
        next.performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(0, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
    }

    @Test
    public void grantedMicrophoneLeadsToTheMainScreen() {
        TipActivity activity = Robolectric.buildActivity(TipActivity.class).setup().get();
        // The permission is granted on the application before the callback, so any check of its
        // state inside the callback sees it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        // Delivers the result the system would send after the request made with code 0.
        activity.onRequestPermissionsResult(0, new String[] {Manifest.permission.RECORD_AUDIO},
                new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});

        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
