package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.TextView;

import com.zenbelio.guitartunerpro.R;
import com.zenbelio.guitartunerpro.ui.activities.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A tone played into the microphone reaches the tuner page through MainActivity's audio chain. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceMicrophone.class)
public class MainActivityMicrophoneTest {

    @Test
    public void aToneInTheMicrophoneShowsOnTheTunerPage() throws Exception {
        ToneMicrophone.frequency = 110f;
        ToneMicrophone.failWith = 0;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();

        // A real string wavers a little; the tuner page ignores a reading equal to the last one.
        TextView hz = activity.findViewById(R.id.txt_freq_detected);
        for (int i = 0; i < 200 && !hz.getText().toString().startsWith("110"); i++) {
            ToneMicrophone.frequency = 110f + (i % 2) * 0.05f;
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(110f, MainActivity.pitch, 0.1f);
        assertTrue(hz.getText().toString(), hz.getText().toString().matches("110[.,][01] Hz"));

        // Leaving the screen stops the microphone on purpose: no failure dialog.
        controller.pause();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof RippleDialog);
        MainActivity.pitch = -1;
    }
}
