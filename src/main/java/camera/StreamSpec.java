/*
 * Describes stream settings (bitrate, maximum count, priority, frame-rate range and size range) as
 * an abstract value whose builder is provided by AutoValue_StreamSpec.Builder.
 */
package camera;

import android.util.Range;

public abstract class StreamSpec {

  public static final Range<Integer> NON_NEGATIVE_RANGE = new Range<>(0, Integer.MAX_VALUE);

  public static final Range<Integer> DEFAULT_RANGE = new Range<>(0, Integer.MAX_VALUE);

  /**
   * Same as the builder() defaults except that bitrate is 0 instead of -1.
   */
  public static final StreamSpec DEFAULT_SPEC = StreamSpec.builder().setBitrate(0).build();

  StreamSpec() {

  }

  public static Builder builder() {
    // Presets -1 for max count, priority and bitrate, and 0 to Integer.MAX_VALUE for both ranges,
    // so every property has a value before any caller setter runs.
    return new AutoValue_StreamSpec.Builder()
        .setMaxCount(-1)
        .setPriority(-1)
        .setBitrate(-1)
        .setFrameRateRange(NON_NEGATIVE_RANGE)
        .setSizeRange(DEFAULT_RANGE);
  }

  public abstract int getBitrate();

  public abstract int getMaxCount();

  public abstract Range<Integer> getFrameRateRange();

  public abstract int getPriority();

  public abstract Range<Integer> getSizeRange();

  public abstract static class Builder {

    Builder() {

    }

    public abstract StreamSpec build();

    public abstract Builder setBitrate(int bitrate);

    public abstract Builder setSizeRange(Range<Integer> sizeRange);

    public abstract Builder setPriority(int priority);

    public abstract Builder setFrameRateRange(Range<Integer> frameRate);
  }
}
