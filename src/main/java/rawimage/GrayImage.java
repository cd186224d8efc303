/*
 * Single-channel raw image; getChannelCount reports 1.
 */
package rawimage;

public class GrayImage extends RawImage {

  public GrayImage(int width, int height, byte[] pixelData) {
    super(width, height, pixelData);
  }

  @Override
  public int getChannelCount() {
    return 1;
  }
}
