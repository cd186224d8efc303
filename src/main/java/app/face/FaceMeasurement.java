/*
 * Pairs a face's keypoints with the metrics computed for it. getQualityScore forwards to the
 * metrics, so it throws NullPointerException when metrics is null.
 */
package app.face;

public final class FaceMeasurement {
    private FaceKeypoints face;
    private FaceMetrics metrics;


    public FaceMeasurement(FaceKeypoints face, FaceMetrics metrics) {
        this.face = face;
        this.metrics = metrics;
    }

    public final FaceKeypoints getFace() {
        return face;
    }

    public final FaceMetrics getMetrics() {
        return metrics;
    }

    public final double getQualityScore() {
        return metrics.getQualityScore();
    }
}
