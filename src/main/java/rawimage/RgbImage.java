/*
 * Three-channel raw image; getChannelCount reports 3, and byteBuffer starts as null.
 */
package rawimage;

import java.nio.ByteBuffer;

public class RgbImage extends RawImage {

  @Deprecated
  public ByteBuffer byteBuffer = null;

  public RgbImage(int width, int height, byte[] raw) {
    super(width, height, raw);
  }

  @Override
  public int getChannelCount() {
    return 3;
  }
}
