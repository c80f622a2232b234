package unnamed;

import org.robolectric.shadows.ShadowAudioRecord;

/**
 * A made tone for Robolectric's microphone: once installed, every AudioRecord reads a sine of
 * the current frequency (0 = silence) as 16-bit PCM, paced like a real microphone, or returns
 * the error code set in failWith.
 */
public final class ToneMicrophone implements ShadowAudioRecord.AudioRecordSource {

    public static volatile float frequency;
    /** An AudioRecord error code (negative) that every read returns from now on; 0 for none. */
    public static volatile int failWith;

    private final int sampleRate;
    private double phase;

    ToneMicrophone(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public static void install(float hz) {
        frequency = hz;
        failWith = 0;
        ShadowAudioRecord.setSourceProvider(record -> new ToneMicrophone(record.getSampleRate()));
    }

    @Override
    public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
        if (failWith != 0) return failWith;
        for (int i = 0; i + 1 < size; i += 2) {
            short s = (short) Math.round(16000 * Math.sin(phase));
            phase += 2 * Math.PI * frequency / sampleRate;
            data[offset + i] = (byte) s;
            data[offset + i + 1] = (byte) (s >> 8);
        }
        try {
            Thread.sleep(size / 2 * 1000L / sampleRate);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return size;
    }
}
