/*
 * Contract for a closable, skippable byte stream tied to an AudioStreamFormat source.
 */
package unnamed;

import java.io.IOException;

public interface ByteStream {
   AudioStreamFormat getSource();

   void close();

   int read(byte[] buffer, int offset, int length);

   long skip(long byteCount) throws IOException;
}
