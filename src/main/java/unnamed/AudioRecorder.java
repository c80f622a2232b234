/*
 * Sets up 16-bit mono microphone capture and wraps it in an AudioDispatcher. State lives in static
 * fields shared by every caller: createRecorder stores the AudioRecord in recorder. startRecording
 * needs that field to be set before it starts capture, sets recording and allocates audioBuffer,
 * so createRecorder must run first.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder.AudioSource;

public abstract class AudioRecorder {

    public static AudioRecord recorder;

    public static int minBufferSize;

    public static boolean recording;

    public static short[] audioBuffer;

    public static AudioDispatcher createRecorder(int sampleRate, int bufferSize, int bufferOverlap) {
        minBufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        // getMinBufferSize gives bytes, and each 16-bit mono sample takes two, so halving it gives
        // samples. For example, 3584 bytes means 1792 samples, so a bufferSize of 1024 gets null
        // back.
        if (minBufferSize / 2 > bufferSize) {
            new IllegalArgumentException("Buffer size too small should be at least " + minBufferSize * 2);
            return null;
        }
        try {
            // The capacity is given in bytes: bufferSize samples times two bytes each.
            recorder = new AudioRecord(AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize * 2);
            AudioStreamFormat format = new AudioStreamFormat(sampleRate, 16, 1, true, false);
            AudioRecordSource audioRecordSource = new AudioRecordSource(recorder, format);
            AudioDispatcher audioDispatcher = new AudioDispatcher(audioRecordSource, bufferSize, bufferOverlap);
            return audioDispatcher;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static boolean startRecording() {
        if(recorder == null) return false;
        recorder.startRecording();
        recording = true;
        audioBuffer = new short[1024*4-8];
        return true;
    }
}
