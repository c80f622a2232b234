package unnamed;

/**
 * One step of the audio chain: AudioDispatcher hands each buffer to process, in the order the
 * processors were added. A false return skips the processors after it for that buffer.
 */
public interface AudioProcessor {

    boolean process(PitchContext e);

    /** Called once when the dispatcher is stopped on purpose. */
    void processingFinished();

    /** Called when the microphone fails: no recorder, not recording, or a read error. */
    void processingFailed();
}
