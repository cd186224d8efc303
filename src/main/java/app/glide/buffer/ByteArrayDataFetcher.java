/*
 * Wraps a non-null byte array as a Glide Resource that reports the array length as its size.
 * recycle does nothing, so the array is never released or reused.
 */
package app.glide.buffer;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

public class ByteArrayDataFetcher implements Resource<byte[]> {
  private final byte[] data;

  public ByteArrayDataFetcher(byte[] data) {
    this.data = Preconditions.checkNotNull(data);
  }

  @Override
  public void recycle() {
    // Do nothing.
  }

  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @Override
  public byte[] get() {
    return data;
  }

  @Override
  public int getSize() {
    return data.length;
  }
}
