package unnamed;

/**
 * One buffer of samples in [-1, 1) as AudioDispatcher hands it to the processors, with its sample
 * rate and the time of its first sample in seconds from the start of the stream.
 */
public class PitchContext {

    public final float[] floatBuffer;
    public final float sampleRate;
    public final double timeStamp;

    public PitchContext(float[] floatBuffer, float sampleRate, double timeStamp) {
        this.floatBuffer = floatBuffer;
        this.sampleRate = sampleRate;
        this.timeStamp = timeStamp;
    }

    public float[] getFloatBuffer() {
        return floatBuffer;
    }
}
