/*
 * Instances come only from Builder.build, since the constructor is private, and the getters return
 * the stored fields unchanged. equals compares against any StreamSpec through its getters rather
 * than this class's fields. hashCode mixes the same five values, so equal specs hash alike.
 */
package camera;

import android.util.Range;

/**
 * The value class AutoValue makes for StreamSpec: the five properties, equality over all of them, and
 * a builder that refuses to build while a property is unset.
 */
final class AutoValue_StreamSpec extends StreamSpec {
  private final int bitrate;
  private final int maxCount;
  /**
   * Never null in a built instance: the setter rejects null, and build refuses to run while the
   * field is unset.
   */
  private final Range<Integer> frameRateRange;
  private final int priority;
  private final Range<Integer> sizeRange;

  private AutoValue_StreamSpec(int bitrate, int maxCount, Range<Integer> frameRateRange, int priority,
      Range<Integer> sizeRange) {
    this.bitrate = bitrate;
    this.maxCount = maxCount;
    this.frameRateRange = frameRateRange;
    this.priority = priority;
    this.sizeRange = sizeRange;
  }

  @Override
  public int getBitrate() {
    return bitrate;
  }

  @Override
  public int getMaxCount() {
    return maxCount;
  }

  @Override
  public Range<Integer> getFrameRateRange() {
    return frameRateRange;
  }

  @Override
  public int getPriority() {
    return priority;
  }

  @Override
  public Range<Integer> getSizeRange() {
    return sizeRange;
  }

  @Override
  public String toString() {
    return "StreamSpec{bitrate=" + bitrate + ", maxCount=" + maxCount + ", frameRateRange="
        + frameRateRange + ", priority=" + priority + ", sizeRange=" + sizeRange + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against StreamSpec, not this class, so another StreamSpec implementation with
    // the same values compares equal from this side.
    if (!(o instanceof StreamSpec)) {
      return false;
    }
    StreamSpec that = (StreamSpec) o;
    // The two Range fields are compared with Range.equals, which compares their bounds. The three
    // ints are compared by value.
    return bitrate == that.getBitrate() && maxCount == that.getMaxCount()
        && frameRateRange.equals(that.getFrameRateRange()) && priority == that.getPriority()
        && sizeRange.equals(that.getSizeRange());
  }

  @Override
  public int hashCode() {
    // Starts from 1000003 and, for each property in turn, XORs in its hash and multiplies by
    // 1000003. For example, with bitrate 0 the first step gives 1000003 * 1000003. That product
    // exceeds the int range and wraps, which Java int arithmetic defines.
    int h = 1000003;
    h = (h ^ bitrate) * 1000003;
    h = (h ^ maxCount) * 1000003;
    h = (h ^ frameRateRange.hashCode()) * 1000003;
    h = (h ^ priority) * 1000003;
    return h ^ sizeRange.hashCode();
  }

  static final class Builder extends StreamSpec.Builder {
    /**
     * The fields are boxed so that null means "never set"; passing 0 to a setter still counts as
     * set.
     */
    private Integer bitrate;
    private Integer maxCount;
    private Range<Integer> frameRateRange;
    private Integer priority;
    private Range<Integer> sizeRange;

    Builder() {
    }

    @Override
    public StreamSpec.Builder setBitrate(int bitrate) {
      this.bitrate = bitrate;
      return this;
    }

    Builder setMaxCount(int maxCount) {
      this.maxCount = maxCount;
      return this;
    }

    @Override
    public StreamSpec.Builder setFrameRateRange(Range<Integer> frameRate) {
      // Null is rejected here, so the null check in build only catches a setter that was never
      // called.
      if (frameRate == null) {
        throw new NullPointerException("Null frameRateRange");
      }
      this.frameRateRange = frameRate;
      return this;
    }

    @Override
    public StreamSpec.Builder setPriority(int priority) {
      this.priority = priority;
      return this;
    }

    @Override
    public StreamSpec.Builder setSizeRange(Range<Integer> sizeRange) {
      if (sizeRange == null) {
        throw new NullPointerException("Null sizeRange");
      }
      this.sizeRange = sizeRange;
      return this;
    }

    @Override
    public StreamSpec build() {
      // Collects every unset property instead of stopping at the first. For example, with only
      // bitrate and priority set, the message is "Missing required properties: maxCount
      // frameRateRange sizeRange".
      String missing = "";
      if (bitrate == null) missing += " bitrate";
      if (maxCount == null) missing += " maxCount";
      if (frameRateRange == null) missing += " frameRateRange";
      if (priority == null) missing += " priority";
      if (sizeRange == null) missing += " sizeRange";
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The checks above leave no field null, so unboxing the Integer fields here cannot throw.
      return new AutoValue_StreamSpec(bitrate, maxCount, frameRateRange, priority, sizeRange);
    }
  }
}
