/*
 * Immutable trio of brightness, sharpness and hotspot scores, each checked to lie in 0.0..1.0
 * inclusive when create builds it.
 */
package image;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public final class ImageQuality {

    private final double brightness;
    private final double sharpness;
    private final double hotspotsScore;

    private ImageQuality(double brightness, double sharpness, double hotspotsScore) {
        // Double.compare orders NaN above every value and -0.0 below 0.0, so NaN and -0.0 are both
        // rejected while 0.0 and 1.0 pass; brightness 1.0001, for example, throws.
        if (Double.compare(brightness, 0) < 0 || Double.compare(brightness, 1) > 0) {
            throw new IllegalArgumentException("'brightness' must be in the range 0.0..1.0");
        }
        if (Double.compare(sharpness, 0) < 0 || Double.compare(sharpness, 1) > 0) {
            throw new IllegalArgumentException("'sharpness' must be in the range 0.0..1.0");
        }
        if (Double.compare(hotspotsScore, 0) < 0 || Double.compare(hotspotsScore, 1) > 0) {
            throw new IllegalArgumentException("'hotspotsScore' must be in the range 0.0..1.0");
        }

        this.brightness = brightness;
        this.sharpness = sharpness;
        this.hotspotsScore = hotspotsScore;
    }

    public static ImageQuality create(double brightness, double sharpness, double hotspotsScore) {
        return new ImageQuality(brightness, sharpness, hotspotsScore);
    }


    public double getHotspotsScore() {
        return hotspotsScore;
    }

    public double getBrightness() {
        return brightness;
    }

    public double getSharpness() {
        return sharpness;
    }

    @Override
    public String toString() {
        // Reflection prints every field with the short class name, as
        // ImageQuality[brightness=0.5,sharpness=0.8,hotspotsScore=0.1].
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
