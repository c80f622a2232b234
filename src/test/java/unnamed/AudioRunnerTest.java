/*
 * Feeds made-up tones through ToneMicrophone and checks what reaches the handler: the detected
 * pitch within two cents, nothing after stop, and onMicrophoneFailed calls when a read fails or
 * the recorder cannot be built. Results arrive on the audio thread, so they pass through a
 * blocking queue and an atomic counter that the test thread polls. Each test installs its tone
 * before it starts a runner.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.media.AudioRecord;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The microphone chain as MainActivity joins it: AudioRunner -> AudioRecorder -> AudioRecord
 * (a made tone through ShadowAudioRecord) -> AudioDispatcher -> PitchProcessor -> PitchDetectionHandler.
 * Robolectric's minimum AudioRecord buffer is a quarter second, so 4096 samples fit only at
 * rates up to 16384 Hz.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioRunnerTest {

    /**
     * 16000 Hz keeps the 4096-sample buffer within the limit described above.
     */
    static final int RATE = 16000;

    final BlockingQueue<PitchDetectionResult> results = new LinkedBlockingQueue<>();
    final AtomicInteger cleared = new AtomicInteger();
    final PitchDetectionHandler callback = new PitchDetectionHandler() {
        @Override
        public void handlePitch(PitchDetectionResult result, PitchContext pitchContext) {
            results.add(result);
        }

        @Override
        public void onMicrophoneFailed() {
            cleared.incrementAndGet();
        }
    };

    AudioRunner start(int sampleRate) {
        // Each analysis window is 4096 samples, about 0.256 s at RATE.
        return new AudioRunner(new PitchProcessor(PitchProcessor.PitchEstimationAlgorithm.FFT_YIN, sampleRate, 4096, callback), sampleRate);
    }

    PitchDetectionResult next() throws InterruptedException {
        // Waits up to five seconds for the audio thread's next result and fails the test if none
        // comes.
        PitchDetectionResult r = results.poll(5, TimeUnit.SECONDS);
        assertNotNull("no result", r);
        return r;
    }

    @Test
    public void toneIntoTheMicrophoneComesOutAsItsPitchAndStopReportsNoFailure() throws Exception {
        // The two tones are about three and a half octaves apart, since 440 / 41.203 is about
        // 10.7.
        for (double hz : new double[]{41.203, 440}) {
            ToneMicrophone.install((float) hz);
            AudioRunner runner = start(RATE);
            float detected = next().getPitch();
            // Compares in cents rather than Hz, so the same two-cent tolerance holds for both
            // tones.
            assertEquals(hz + " Hz", 0, PitchDetectionTest.cents(detected, hz), 2);
            runner.stop();
            // After stop, the shared recorder reports STATE_UNINITIALIZED.
            assertEquals(AudioRecord.STATE_UNINITIALIZED, AudioRecorder.recorder.getState());
            // The first wait lets results already in flight arrive before they are cleared; the
            // second wait checks that nothing new comes once the runner has stopped.
            Thread.sleep(600);
            results.clear();
            Thread.sleep(600);
            assertNull("results after stop", results.poll());
        }
        // A normal stop must not count as a microphone failure.
        assertEquals(0, cleared.get());
    }

    @Test
    public void readErrorCallsOnCleared() throws Exception {
        ToneMicrophone.install(110);
        AudioRunner runner = start(RATE);
        next();
        // From here on the shadow microphone answers reads with this error code; the loop waits up
        // to five seconds for the failure callback.
        ToneMicrophone.failWith = AudioRecord.ERROR_INVALID_OPERATION;
        for (int i = 0; i < 50 && cleared.get() == 0; i++) Thread.sleep(100);
        assertEquals(1, cleared.get());
        runner.stop();
        // Stopping after the failure must not report it a second time.
        assertEquals(1, cleared.get());
    }

    @Test
    public void recorderThatCannotBeMadeCallsOnCleared() {
        // Robolectric's minimum buffer at 48 kHz is 12000 samples, more than 4096
        ToneMicrophone.install(110);
        // At 48000 Hz the recorder cannot be made, so the failure is reported once and no pitch is
        // ever delivered.
        start(48000).stop();
        assertEquals(1, cleared.get());
        assertNull(results.poll());
    }
}
