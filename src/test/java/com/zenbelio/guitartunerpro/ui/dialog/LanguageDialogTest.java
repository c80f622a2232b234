/*
 * Robolectric tests for choosing a language. The first test picks German from LanguageDialog's
 * list and checks the stored code, the RestartAppEvent, the dismissal and a stored flag. The
 * second test applies a code through DimenUtils.setLocale and checks the resource configuration,
 * the JVM default locale and a translated string. Hawk is rebuilt and emptied before each test, so
 * any stored value comes only from that test's own steps.
 */
package com.zenbelio.guitartunerpro.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.zenbelio.guitartunerpro.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

import unnamed.DimenUtils;
import unnamed.RestartAppEvent;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanguageDialogTest {

    /**
     * Boxed so that null means no RestartAppEvent arrived, which comparing against Boolean.TRUE
     * tells apart from a false value.
     */
    private Boolean restart;

    @Subscribe
    public void onRestart(RestartAppEvent event) {
        restart = event.getValue();
    }

    @Before
    public void setUp() {
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        Hawk.deleteAll();
    }

    @Test
    public void pickingALanguageStoresItsCodeClosesTheDialogAndRestarts() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LanguageDialog dialog = new LanguageDialog(activity);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.findViewById(R.id.rcv_language);
        // Measuring and laying out the list by hand at 600 by 2000 pixels makes the RecyclerView
        // bind its rows as children, so they can be searched by their shown names.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
        View german = null;
        // Scans the bound rows for the one that reads Deutsch; if no row matches, german stays
        // null and the click below throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.txt_language);
            if (name.getText().toString().equals("Deutsch")) {
                german = list.getChildAt(i);
            }
        }
        EventBus.getDefault().register(this);
        try {
            german.performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("de", Hawk.get("LANGUAGE"));
        assertEquals(Boolean.TRUE, restart);
        assertFalse(dialog.isShowing());
        // Picking a language also sets is_hide_what_new, which reads as false when the key is
        // absent.
        assertTrue(Hawk.get("is_hide_what_new", false));
    }

    @Test
    public void storedLanguageCodeIsAppliedToResources() {
        Application app = RuntimeEnvironment.getApplication();
        // Applies the code to the application's resources and also to the JVM default locale, as
        // the next two assertions show.
        DimenUtils.setLocale(app, "de");
        assertEquals("de", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("de", Locale.getDefault().getLanguage());
        assertEquals("Sprache", app.getString(R.string.setting_language));
        // The default locale is shared by every test in the process, so it is put back to US here.
        Locale.setDefault(Locale.US);
    }
}
