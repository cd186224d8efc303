/*
 * Pairs a Quality with an integer aspect ratio as an immutable implementation of
 * Composer.QualityRatio, with equality and hashing built from both fields.
 */
package camera;

final class QualityRatioValue extends Composer.QualityRatio {
  private final Quality quality;
  private final int aspectRatio;

  QualityRatioValue(Quality quality, int aspectRatio) {
    // A null quality is refused here because equals and hashCode call methods on it with no null
    // check.
    if (quality == null) {
      throw new NullPointerException("Null quality");
    }
    this.quality = quality;
    this.aspectRatio = aspectRatio;
  }

  @Override
  Quality quality() {
    return quality;
  }

  @Override
  int aspectRatio() {
    return aspectRatio;
  }

  @Override
  public String toString() {
    return "QualityRatio{"
        + "quality=" + quality + ", "
        + "aspectRatio=" + aspectRatio
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    boolean result;
    if (o == this) {
      result = true;
    } else {
      result = false;
      // Accepts any Composer.QualityRatio, not only this class, and compares through its
      // accessors, so from this side another subclass with the same values is equal.
      if (o instanceof Composer.QualityRatio) {
        Composer.QualityRatio ratio = (Composer.QualityRatio)o;
        if (this.quality.equals(ratio.quality()) && this.aspectRatio == ratio.aspectRatio()) {
          result = true;
        } else {
          result = false;
        }
      }
    }

    return result;
  }

  @Override
  public int hashCode() {
    // Multiplication binds tighter than XOR, so this is ((1000003 ^ qualityHash) * 1000003) ^
    // aspectRatio, with int overflow wrapping silently.
    return ((1000003 ^ this.quality.hashCode()) * 1000003 ^ this.aspectRatio);
  }
}
