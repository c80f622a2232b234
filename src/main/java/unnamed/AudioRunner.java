package unnamed;

import android.media.AudioRecord;

/**
 * Runs a processor on the microphone: opens it through AudioRecorder with buffers of BUFFER_SIZE
 * samples, starts recording and runs the dispatcher on its own thread until stop(). When the
 * microphone cannot be opened or started, or a read fails, the processor's processingFailed is
 * called; stop() itself reports nothing.
 */
public class AudioRunner {

    /** Samples per buffer; the same size is given to PitchProcessor. */
    public static final int BUFFER_SIZE = 4096;

    /** The running dispatcher, or null when the microphone failed to start. */
    public final AudioDispatcher dispatcher;

    public AudioRunner(AudioProcessor processor, int sampleRate) {
        AudioDispatcher created = AudioRecorder.createRecorder(sampleRate, BUFFER_SIZE, 0);
        if (created != null && AudioRecorder.recorder.getState() == AudioRecord.STATE_INITIALIZED
                && AudioRecorder.startRecording()
                && AudioRecorder.recorder.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            dispatcher = created;
            dispatcher.addAudioProcessor(processor);
            new Thread(dispatcher, "Audio Dispatcher").start();
        } else {
            if (created != null) AudioRecorder.recorder.release();
            dispatcher = null;
            processor.processingFailed();
        }
    }

    /** Ends the dispatcher thread and releases the microphone. */
    public void stop() {
        if (dispatcher != null) dispatcher.stop();
    }
}
