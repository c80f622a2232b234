package unnamed;

import android.media.AudioRecord;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * A microphone for Robolectric that asks, like a device, for a minimum buffer of 20 ms (Robolectric's
 * own AudioRecord asks for a quarter second, which no 4096-sample buffer meets) and plays
 * ToneMicrophone's tone. Use with {@code @Config(shadows = DeviceMicrophone.class)}.
 */
@Implements(AudioRecord.class)
public class DeviceMicrophone {
    @RealObject
    private AudioRecord record;
    private ToneMicrophone tone;

    @Implementation
    protected static int native_get_min_buff_size(int sampleRate, int channelCount, int format) {
        return sampleRate / 25;
    }

    @Implementation
    protected int native_start(int syncEvent, int sessionId) {
        tone = new ToneMicrophone(record.getSampleRate());
        return AudioRecord.SUCCESS;
    }

    @Implementation
    protected int native_read_in_byte_array(byte[] data, int offset, int size, boolean blocking) {
        return tone.readInByteArray(data, offset, size, blocking);
    }
}
