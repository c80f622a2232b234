package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.AudioRecord;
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

/**
 * A tone played into the microphone reaches the tuner page through MainActivity's audio chain,
 * also after a failed read and the failure dialog's Try again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceMicrophone.class)
public class MainActivityMicrophoneTest {

    private static ActivityController<MainActivity> start() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Plays the A string until the tuner page's Hz label shows it. */
    private static void assertTunerHears110(MainActivity activity) throws InterruptedException {
        // A real string wavers a little; the tuner page ignores a reading equal to the last one.
        TextView hz = activity.findViewById(R.id.txt_freq_detected);
        for (int i = 0; i < 200 && !hz.getText().toString().startsWith("110"); i++) {
            ToneMicrophone.frequency = 110f + (i % 2) * 0.05f;
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(110f, MainActivity.pitch, 0.1f);
        assertTrue(hz.getText().toString(), hz.getText().toString().matches("110[.,][01] Hz"));
    }

    @Test
    public void aToneInTheMicrophoneShowsOnTheTunerPage() throws Exception {
        ToneMicrophone.frequency = 110f;
        ToneMicrophone.failWith = 0;
        ActivityController<MainActivity> controller = start();
        assertTunerHears110(controller.get());

        // Leaving the screen stops the microphone on purpose: no failure dialog.
        controller.pause();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof RippleDialog);
        MainActivity.pitch = -1;
        // A page left started still hears the next test's tab events and restarts its loop.
        controller.stop().destroy();
    }

    @Test
    public void tryAgainAfterAFailedReadReleasesTheOldRecorderAndHearsTheTone() throws Exception {
        ToneMicrophone.frequency = 110f;
        ToneMicrophone.failWith = AudioRecord.ERROR_INVALID_OPERATION;
        ActivityController<MainActivity> controller = start();
        AudioRecord failed = AudioRecorder.recorder;
        for (int i = 0; i < 50 && !(ShadowDialog.getLatestDialog() instanceof RippleDialog); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RippleDialog dialog = (RippleDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(AudioRecord.STATE_UNINITIALIZED, failed.getState());

        ToneMicrophone.failWith = 0;
        // Try again: the ripple button reports to the listener when its animation completes.
        dialog.listener.onRetry();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(dialog.isShowing());
        assertNotSame(failed, AudioRecorder.recorder);
        assertTunerHears110(controller.get());
        controller.pause().stop().destroy();
        MainActivity.pitch = -1;
    }
}
