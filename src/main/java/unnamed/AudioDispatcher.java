package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads 16-bit little-endian signed mono PCM from a ByteStream in buffers of bufferSize samples,
 * each buffer keeping the last overlap samples of the one before, and runs every processor on
 * each buffer. It runs until stop() or until a read fails; a failed read that stop() did not
 * cause closes the stream and is reported to the processors through processingFailed.
 */
public class AudioDispatcher implements Runnable {

    public final ByteStream in;
    public final int bufferSize;
    public final int overlap;
    public final List<AudioProcessor> processors = new ArrayList<>();
    public volatile boolean stopped;

    public AudioDispatcher(ByteStream in, int bufferSize, int overlap) {
        this.in = in;
        this.bufferSize = bufferSize;
        this.overlap = overlap;
    }

    public void addAudioProcessor(AudioProcessor processor) {
        processors.add(processor);
    }

    @Override
    public void run() {
        float sampleRate = in.getSource().getSampleRate();
        float[] floatBuffer = new float[bufferSize];
        byte[] byteBuffer = new byte[bufferSize * 2];
        long samplesRead = 0;
        // The first buffer is read whole; each later one shifts the overlap to the front and
        // reads bufferSize - overlap new samples behind it.
        int offset = 0;
        while (!stopped) {
            int count = bufferSize - offset;
            if (!readFully(byteBuffer, count * 2)) {
                if (!stopped) {
                    stopped = true;
                    in.close();
                    for (AudioProcessor processor : processors) processor.processingFailed();
                }
                return;
            }
            if (stopped) return;
            for (int i = 0; i < count; i++) {
                floatBuffer[offset + i] = ((byteBuffer[2 * i + 1] << 8) | (byteBuffer[2 * i] & 0xff)) / 32768f;
            }
            PitchContext event = new PitchContext(floatBuffer, sampleRate,
                    (samplesRead - offset) / (double) sampleRate);
            samplesRead += count;
            for (AudioProcessor processor : processors) {
                if (!processor.process(event)) break;
            }
            offset = overlap;
            System.arraycopy(floatBuffer, bufferSize - overlap, floatBuffer, 0, overlap);
        }
    }

    /** Reads length bytes, or returns false when a read returns 0 or an error code. */
    private boolean readFully(byte[] buffer, int length) {
        int total = 0;
        while (total < length) {
            int read = in.read(buffer, total, length - total);
            if (read <= 0) return false;
            total += read;
        }
        return true;
    }

    /**
     * Ends run after the current read, tells the processors, and closes the stream; does nothing
     * once a failed read has closed it.
     */
    public void stop() {
        if (stopped) return;
        stopped = true;
        for (AudioProcessor processor : processors) processor.processingFinished();
        in.close();
    }
}
