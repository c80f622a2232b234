/*
 * Feeds made 4096-sample buffers at 48 kHz to PitchProcessor with FFT_YIN, using a handler that
 * only stores each result. Sines from B0 to E6 must come back within two cents with probability
 * above 0.9, while silence and seeded noise must give pitch -1, unpitched. Plain JUnit, with no
 * Robolectric runner.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;

/** PitchProcessor (FFT YIN) on made buffers, reporting through PitchDetectionHandler as MainActivity builds it. */
public class PitchDetectionTest {

    static final float RATE = 48000;

    /**
     * Signed distance in cents, 1200 × log2(detected / expected); for example, 445 against 440
     * gives about 19.6.
     */
    static float cents(float detected, double expected) {
        return (float) (1200 * Math.log(detected / expected) / Math.log(2));
    }

    final List<PitchDetectionResult> results = new ArrayList<>();
    /**
     * Any microphone-failure report throws, so it fails the test.
     */
    final PitchProcessor processor = new PitchProcessor(PitchProcessor.PitchEstimationAlgorithm.FFT_YIN, RATE, 4096, new PitchDetectionHandler() {
        @Override
        public void handlePitch(PitchDetectionResult result, PitchContext pitchContext) {
            results.add(result);
        }

        @Override
        public void onMicrophoneFailed() {
            throw new AssertionError("onMicrophoneFailed");
        }
    });

    /**
     * Returns the last stored result, so it relies on process having reported through the handler
     * during this call.
     */
    PitchDetectionResult detect(float[] buffer) {
        assertTrue(processor.process(new PitchContext(buffer, RATE, 0)));
        return results.get(results.size() - 1);
    }

    /**
     * Amplitude 0.5 with a phase offset. At 30.868 Hz, 4096 samples last 85 ms, about 2.6 periods.
     */
    static float[] tone(double hz, double phase) {
        float[] buffer = new float[4096];
        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = (float) (0.5 * Math.sin(2 * Math.PI * hz * i / RATE + phase));
        }
        return buffer;
    }

    @Test
    public void sineGivesItsPitchWithinTwoCents() {
        // B0 and E1 (5- and 4-string bass), E2, E4, E6
        for (double hz : new double[]{30.868, 41.203, 82.407, 329.63, 1318.5}) {
            PitchDetectionResult r = detect(tone(hz, 0.3));
            assertTrue(hz + " pitched", r.pitched);
            assertEquals(hz + " Hz", 0, cents(r.getPitch(), hz), 2);
            assertTrue(r.getProbability() > 0.9f);
        }
    }

    @Test
    public void silenceAndNoiseGiveNoPitch() {
        PitchDetectionResult silence = detect(new float[4096]);
        assertEquals(-1, silence.getPitch(), 0);
        assertFalse(silence.pitched);

        // Seed 7 makes the Gaussian noise, with σ = 0.3, the same on every run.
        Random random = new Random(7);
        float[] noise = new float[4096];
        for (int i = 0; i < noise.length; i++) noise[i] = (float) (random.nextGaussian() * 0.3);
        PitchDetectionResult r = detect(noise);
        assertEquals(-1, r.getPitch(), 0);
        assertFalse(r.pitched);
        assertEquals(0, r.getProbability(), 0);
    }
}
