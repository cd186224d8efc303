/*
 * Custom view that draws an L-shaped bracket at each of the four corners of a detected document.
 * setCorners takes corners normalized to 0..1, scales them to the view's current pixel size,
 * rebuilds one shared Path with a bracket per corner, and requests a redraw. onDraw only strokes
 * that stored Path with the Paint built once in the constructor. The Path is the only state the
 * two methods share, so the drawing reflects the most recent setCorners call, or is empty before
 * the first one.
 */
package app.document.capture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.bribetra.dot.core.geometry.PointDouble;
import com.bribetra.dot.document.image.Corners;
import geometry.PointStepper;
import geometry.VectorDouble;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import dortelin.ColorResources;

import java.util.Collections;

public final class CornerOverlayView extends View {

    /**
     * Fraction of the shortest quadrilateral edge used as the length of every bracket arm.
     */
    private static final double MIN_EDGE_LENGTH_MULTIPLIER = 0.24D;

    private final int strokeColor;
    private final float strokeWidth;
    private final Path path;
    private final Paint paint;
    private Corners corners;

    public CornerOverlayView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.strokeColor = ContextCompat.getColor(getContext(), ColorResources.CORNER_STROKE);
        // Stroke width of 1.5 density-independent pixels converted to physical pixels, since unit
        // 1 is dip.
        this.strokeWidth = TypedValue.applyDimension(1, 1.5F, getResources().getDisplayMetrics());
        this.path = new Path();
        this.paint = createPaint();
    }

    /**
     * Appends one bracket to the path: a line from the first stepped point to the corner, then on
     * to the second stepped point. Both arm ends come from PointStepper.stepTowards starting at
     * the corner, one toward each neighbouring corner, with the same offset.
     */
    private final void drawCorner(PointDouble startPoint, PointDouble corner, PointDouble endPoint, double offsetStartPosition) {
        PointDouble cornerStartPointPixels = PointStepper.stepTowards(corner, startPoint, offsetStartPosition);
        PointDouble cornerFinishPointPixels = PointStepper.stepTowards(corner, endPoint, offsetStartPosition);

        Intrinsics.checkNotNullExpressionValue(cornerStartPointPixels, "cornerStartPointPixels");
        this.path.moveTo((float) cornerStartPointPixels.getX(), (float) cornerStartPointPixels.getY());
        this.path.lineTo((float) corner.getX(), (float) corner.getY());
        Intrinsics.checkNotNullExpressionValue(cornerFinishPointPixels, "cornerFinishPointPixels");
        this.path.lineTo((float) cornerFinishPointPixels.getX(), (float) cornerFinishPointPixels.getY());
    }

    private final Paint createPaint() {
        // A 24 dp CornerPathEffect radius rounds the turn at each bracket's corner instead of
        // leaving a sharp point.
        float originalSize = TypedValue.applyDimension(1, 24.0F, getResources().getDisplayMetrics());
        CornerPathEffect pathEffect = new CornerPathEffect(originalSize);

        Paint paint = new Paint();
        paint.setColor(this.strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setPathEffect(pathEffect);
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG, which smooths the stroked edges.
        paint.setFlags(1);
        return paint;
    }

    public final void setCorners(Corners corners) {
        Intrinsics.checkNotNullParameter(corners, "corners");

        PointDouble.Companion companion = PointDouble.Companion;
        // Scales the normalized coordinates by the view's current size, so this must run after
        // layout; before layout getWidth and getHeight are 0 and every corner collapses to the
        // origin. Example: a top-left of (0.1, 0.2) in a 1000 by 500 view becomes (100, 100).
        this.corners = new Corners(
                companion.create(corners.getTopLeft().getX() * getWidth(), corners.getTopLeft().getY() * getHeight()),
                companion.create(corners.getTopRight().getX() * getWidth(), corners.getTopRight().getY() * getHeight()),
                companion.create(corners.getBottomRight().getX() * getWidth(), corners.getBottomRight().getY() * getHeight()),
                companion.create(corners.getBottomLeft().getX() * getWidth(), corners.getBottomLeft().getY() * getHeight())
        );

        // Clears the brackets from the previous call so only the latest corners are drawn.
        this.path.reset();

        VectorDouble leftEdge = VectorDouble.between(this.corners.getBottomLeft(), this.corners.getTopLeft());
        VectorDouble topEdge = VectorDouble.between(this.corners.getTopLeft(), this.corners.getTopRight());
        VectorDouble rightEdge = VectorDouble.between(this.corners.getTopRight(), this.corners.getBottomRight());
        VectorDouble bottomEdge = VectorDouble.between(this.corners.getBottomRight(), this.corners.getBottomLeft());

        // Arm length is tied to the shortest edge. With edges of 400, 600, 400 and 600 pixels,
        // each arm is 0.24 * 400 = 96 pixels, and because 0.24 is under half, the two arms on any
        // edge together cover at most 48% of it.
        double minEdgeLength = Collections.min(
                CollectionsKt.listOf(
                        leftEdge.getLength(),
                        topEdge.getLength(),
                        rightEdge.getLength(),
                        bottomEdge.getLength()
                )
        );

        double lengthMultiplier = minEdgeLength * MIN_EDGE_LENGTH_MULTIPLIER;

        // Each call passes the previous corner, the corner itself and the next corner clockwise,
        // so brackets are added at top-left, top-right, bottom-right and bottom-left in turn.
        drawCorner(this.corners.getBottomLeft(), this.corners.getTopLeft(), this.corners.getTopRight(), lengthMultiplier);
        drawCorner(this.corners.getTopLeft(), this.corners.getTopRight(), this.corners.getBottomRight(), lengthMultiplier);
        drawCorner(this.corners.getTopRight(), this.corners.getBottomRight(), this.corners.getBottomLeft(), lengthMultiplier);
        drawCorner(this.corners.getBottomRight(), this.corners.getBottomLeft(), this.corners.getTopLeft(), lengthMultiplier);

        // Schedules onDraw so the rebuilt path is shown.
        invalidate();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        super.onDraw(canvas);
        canvas.drawPath(this.path, this.paint);
    }
}
