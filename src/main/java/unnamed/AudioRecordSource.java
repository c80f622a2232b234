/*
 * Adapts an Android AudioRecord to the ByteStream interface. Reads go straight to the recorder,
 * and close stops the recorder before releasing it. Skipping always throws, because live audio
 * cannot be skipped. The format is kept only so getSource can report it.
 */
package unnamed;

import android.media.AudioRecord;

import java.io.IOException;

public class AudioRecordSource implements ByteStream {

    public final AudioStreamFormat format;
    public final AudioRecord recorder;

    public AudioRecordSource(AudioRecord recorder, AudioStreamFormat format) {
        this.recorder = recorder;
        this.format = format;
    }

    @Override
    public AudioStreamFormat getSource() {
        return format;
    }

    @Override
    public void close() {
        recorder.stop();
        recorder.release();
    }

    @Override
    public int read(byte[] targetArray, int offset, int count) {
        return recorder.read(targetArray, offset, count);
    }

    @Override
    public long skip(long byteCountToSkip) throws IOException {
        throw new IOException("Can not skip in audio stream");
    }
}
