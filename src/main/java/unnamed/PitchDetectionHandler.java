package unnamed;

/**
 * Notified of the pitch found in each buffer and of a microphone failure.
 */
public interface PitchDetectionHandler {

    void handlePitch(PitchDetectionResult result, PitchContext pitchContext);

    void onMicrophoneFailed();
}
