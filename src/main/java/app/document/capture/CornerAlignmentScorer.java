/*
 * Scores how closely a detected document's four corners match a placeholder rectangle in
 * normalized coordinates. Lower is better: zero means the edges are axis-aligned and the corners
 * sit exactly on the placeholder edges.
 */
package app.document.capture;

import com.bribetra.dot.document.image.Corners;
import geometry.NormalizedRectangle;

public final class CornerAlignmentScorer implements CornerMetric {
    private final NormalizedRectangle placeholderRectangle;
    public CornerAlignmentScorer(NormalizedRectangle placeholderRectangle) {
        this.placeholderRectangle = placeholderRectangle;
    }
    // Negative differences (corner outside the placeholder) weigh ten times more.
    private static double asymmetricPenalty(double diff) {
        double absDiff = Math.abs(diff);
        if (diff < 0.0) {
            absDiff *= 10.0;
        }
        return absDiff;
    }
    @Override
    public final double measure(Corners corners) {
        // Measures how far the left, right, top and bottom edges are from being axis-aligned. This
        // sum is doubled in the final score.
        double edgeDifference = Math.abs(corners.getTopLeft().getX() - corners.getBottomLeft().getX()) +
                Math.abs(corners.getTopRight().getX() - corners.getBottomRight().getX()) +
                Math.abs(corners.getTopLeft().getY() - corners.getTopRight().getY()) +
                Math.abs(corners.getBottomLeft().getY() - corners.getBottomRight().getY());
        // Gaps are measured inward, so a positive value means the corner is inside the
        // placeholder. Horizontal gaps are halved and weigh less than vertical ones. Example: left
        // 0.10 and top-left x 0.08 give a diff of -0.02 and a penalty of 0.2.
        double xDifference = (asymmetricPenalty(corners.getTopLeft().getX() - this.placeholderRectangle.getLeft()) +
                asymmetricPenalty(corners.getBottomLeft().getX() - this.placeholderRectangle.getLeft()) +
                asymmetricPenalty(this.placeholderRectangle.getRight() - corners.getTopRight().getX()) +
                asymmetricPenalty(this.placeholderRectangle.getRight() - corners.getBottomRight().getX())) * 0.5;
        double yDifference  = asymmetricPenalty(corners.getTopLeft().getY() - this.placeholderRectangle.getTop()) +
                asymmetricPenalty(corners.getTopRight().getY() - this.placeholderRectangle.getTop()) +
                asymmetricPenalty(this.placeholderRectangle.getBottom() - corners.getBottomLeft().getY()) +
                asymmetricPenalty(this.placeholderRectangle.getBottom() - corners.getBottomRight().getY());
        // Dividing by 16 only rescales the value; the ranking between candidate corner sets is
        // unchanged.
        return (edgeDifference * 2.0 + xDifference + yDifference) / 16.0;
    }
}
