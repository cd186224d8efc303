/*
 * Reads an input stream into a byte array by copying chunks into a growing in-memory buffer. It
 * leaves the stream open; the caller owns it.
 */
package app.resource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BufferedStreamReader implements StreamReader {

  @Override
  public byte[] readBytes(final InputStream stream) throws IOException {
    final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    int nRead;
    // A 1 << 15 = 32768-byte scratch buffer that each read fills and copies out.
    byte[] data = new byte[1 << 15];

    while ((nRead = stream.read(data)) > 0) {
      buffer.write(data, 0, nRead);
    }

    return buffer.toByteArray();
  }

}
