/*
 * Lets Glide read one ByteBuffer more than once: each rewindAndGet moves the position back to zero
 * and hands back the same buffer. The nested factory wraps any ByteBuffer this way.
 */
package app.glide.buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
  private final ByteBuffer buffer;

  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  /**
   * Only the position is reset; the limit and contents are left as they are, so every caller
   * shares one buffer and its state.
   */
  @Override
  public ByteBuffer rewindAndGet() {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  /**
   * Factory for producing ByteBufferRewinders from ByteBuffers.
   */
  public static class Factory implements DataRewinder.Factory<ByteBuffer> {

    @Override
    public DataRewinder<ByteBuffer> build(ByteBuffer data) {
      return new ByteBufferRewinder(data);
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }
}
