package unnamed;

/**
 * Format of a PCM byte stream: sample rate, bits per sample, channels, signedness and byte order.
 */
public class AudioStreamFormat {

    public final float sampleRate;
    public final int sampleSizeInBits;
    public final int channels;
    public final boolean signed;
    public final boolean bigEndian;

    public AudioStreamFormat(float sampleRate, int sampleSizeInBits, int channels, boolean signed,
                             boolean bigEndian) {
        this.sampleRate = sampleRate;
        this.sampleSizeInBits = sampleSizeInBits;
        this.channels = channels;
        this.signed = signed;
        this.bigEndian = bigEndian;
    }

    public float getSampleRate() {
        return sampleRate;
    }
}
