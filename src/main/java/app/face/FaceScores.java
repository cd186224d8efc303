/*
 * Static helpers that map face geometry and quality values onto the range 0 to 1, clamping
 * anything outside it.
 */
package app.face;

import com.bribetra.dot.image.ImageSize;

import geometry.Point2;

public final class FaceScores {

    // Position within [-faceDimension / 2, faceDimension / 2], mapped to [0, 1]
    public static double centeredRatio(int imageDimension, int faceDimension) {
        double upper = faceDimension / 2.0;
        double lower = -upper;
        // Worked example: with image 250 and face 200, upper is 100 and lower is -100, giving (200
        // - 250 + 100) / 200 = 0.25. With image 100, the result is 1.0.
        double ratio = (faceDimension - imageDimension - lower) / (upper - lower);
        if (ratio < 0.0) {
            return 0.0;
        }
        if (ratio > 1.0) {
            return 1.0;
        }
        return ratio;
    }

    // Distance from the image center relative to half the image width, clamped to [0, 1]
    public static double normalizedOffset(Point2 center, ImageSize size) {
        // The distance is truncated to an int. Example: a 1000x800 image with the center at
        // (700,400) gives distance 200 over a maximum of 500, which is 0.4.
        int distance = (int) center.distanceTo(new Point2(size.getWidth() / 2, size.getHeight() / 2));
        double maxDistance = size.getWidth() / 2;
        double ratio = distance / maxDistance;
        if (ratio < 0.0) {
            return 0.0;
        }
        if (ratio > 1.0) {
            return 1.0;
        }
        return ratio;
    }

    public static double combinedQuality(double quality, double normalized) {
        // Quality is mapped linearly from 0.2–0.8 and normalized from 0.1–0.9, each clamped, and
        // the two are averaged. For example, 0.5 and 0.9 give 0.5 and 1.0, which average to 0.75.
        double qualityScore = (quality - 0.2) / 0.6000000000000001;
        if (qualityScore < 0.0) {
            qualityScore = 0.0;
        } else if (qualityScore > 1.0) {
            qualityScore = 1.0;
        }
        double normalizedScore = (normalized - 0.1) / 0.8;
        if (normalizedScore < 0.0) {
            normalizedScore = 0.0;
        } else if (normalizedScore > 1.0) {
            normalizedScore = 1.0;
        }
        return (qualityScore + normalizedScore) / 2.0;
    }
}
