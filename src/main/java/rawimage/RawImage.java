/*
 * Base for raw pixel buffers that hold width, height, a byte array and optional per-axis DPI, with
 * subclasses supplying only their channel count.
 */
package rawimage;

public abstract class RawImage {
  public final int width;
  public final int height;
  public final byte[] pixelData;

  /**
   * Left null by the three-argument constructor.
   */
  public Integer dpiX;
  public Integer dpiY;

  public RawImage(int width, int height, byte[] pixelData) {
    this(width, height, pixelData, null, null);
  }

  public RawImage(int width, int height, byte[] pixelData, Integer dpiX, Integer dpiY) {
    this.width = width;
    this.height = height;
    this.pixelData = pixelData;
    // Requires at least width*height bytes, one per pixel whatever the channel count; for example
    // 4x3 needs 12. A null array fails here with a NullPointerException.
    if (pixelData.length < width * height) {
      throw new IllegalArgumentException("Parameter raw: invalid size: expected " + (width * height) + " but got " + pixelData.length);
    }
    this.dpiX = dpiX;
    this.dpiY = dpiY;
  }

  abstract public int getChannelCount();

  @Override
  public String toString() {
    return "RawImage{" +
        "width=" + width +
        ", height=" + height +
        ", pixelData.length=" + pixelData.length +
        ", dpiX=" + dpiX +
        ", dpiY=" + dpiY +
        '}';
  }
}
