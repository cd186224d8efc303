/*
 * Four-channel raw image; getChannelCount reports 4.
 */
package rawimage;

public class RgbaImage extends RawImage {

  public RgbaImage(int width, int height, byte[] pixelData) {
    super(width, height, pixelData);
  }

  @Override
  public int getChannelCount() {
    return 4;
  }
}
