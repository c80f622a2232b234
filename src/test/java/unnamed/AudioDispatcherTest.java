/*
 * Tests how AudioDispatcher frames audio, using Ramp, a byte stream that serves a known sample
 * sequence a few bytes at a time. The dispatcher runs synchronously on the test thread with
 * 8-sample buffers advancing 4 samples per step. A processor copies each float buffer and its time
 * stamp. The test then checks the overlapping windows and their times, that one failure call comes
 * at end of stream, and that the stream was closed.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AudioDispatcherTest {

    /** Samples 0, -1, 2, -3, ... (in 1/32768) as 16-bit little-endian, served 3 bytes per read. */
    static class Ramp implements ByteStream {
        /**
         * Byte offset of the next byte to serve; length counts two bytes per sample.
         */
        int position;
        final int length;
        boolean closed;

        Ramp(int samples) {
            length = samples * 2;
        }

        @Override
        public AudioStreamFormat getSource() {
            return new AudioStreamFormat(8, 16, 1, true, false);
        }

        @Override
        public void close() {
            closed = true;
        }

        @Override
        public int read(byte[] buffer, int offset, int count) {
            // Serving at most 3 bytes per read splits some 16-bit samples across two reads, so the
            // dispatcher must put partial reads together.
            int n = Math.min(Math.min(count, 3), length - position);
            for (int i = 0; i < n; i++, position++) {
                int index = position / 2;
                short sample = (short) (index % 2 == 0 ? index : -index);
                // Little-endian output: byte position 6 is the low byte of sample 3, which is -3
                // or 0xFFFD, so it is 0xFD, and position 7 takes sample >> 8, giving 0xFF.
                buffer[offset + i] = (byte) (position % 2 == 0 ? sample : sample >> 8);
            }
            // Returns -3 once the data is used up; the test expects the dispatcher to answer this
            // with exactly one processingFailed call.
            return n == 0 ? -3 : n;
        }

        @Override
        public long skip(long byteCount) {
            return 0;
        }
    }

    @Test
    public void buffersOverlapAndEndOfStreamReportsAFailure() {
        List<float[]> buffers = new ArrayList<>();
        List<Double> times = new ArrayList<>();
        int[] failed = {0};
        Ramp ramp = new Ramp(16);
        AudioDispatcher dispatcher = new AudioDispatcher(ramp, 8, 4);
        dispatcher.addAudioProcessor(new AudioProcessor() {
            @Override
            public boolean process(PitchContext e) {
                // Copied in case the dispatcher refills the same array for the next buffer.
                buffers.add(e.getFloatBuffer().clone());
                // At the 8 Hz rate given by getSource, each 4-sample step moves the stamp forward
                // by 0.5 s.
                times.add(e.timeStamp);
                return true;
            }

            @Override
            public void processingFinished() {
            }

            @Override
            public void processingFailed() {
                failed[0]++;
            }
        });
        dispatcher.run();

        // 16 samples, 8 per buffer, 4 new per step: buffers start at samples 0, 4, 8
        assertEquals(3, buffers.size());
        for (int b = 0; b < 3; b++) {
            float[] expected = new float[8];
            for (int i = 0; i < 8; i++) {
                int index = 4 * b + i;
                // Example: in buffer 1, slot 3 is sample 7, which is odd and so negative, giving
                // -7/32768.
                expected[i] = (index % 2 == 0 ? index : -index) / 32768f;
            }
            assertArrayEquals(expected, buffers.get(b), 0);
            assertEquals(0.5 * b, times.get(b), 1e-9);
        }
        assertEquals(1, failed[0]);
        assertTrue(ramp.closed);
    }
}
