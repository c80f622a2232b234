package unnamed;

/**
 * Implementations find the pitch of an array of audio samples.
 */
public interface PitchDetector {
    PitchDetectionResult getPitch(float[] audioBuffer);

}
