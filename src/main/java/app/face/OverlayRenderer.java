/*
 * Draws a dimming overlay over the whole canvas and, once a radius is set, a ring around a
 * centered circle, with an optional transparent circular cutout. Without a radius, only the full
 * overlay is drawn. The ring switches to the complete color and a wider stroke when progress is
 * exactly 100.
 */
package app.face;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import dortelin.ColorResources;

public final class OverlayRenderer extends Overlay {
    private Paint paint;
    private Integer progress;
    private Integer radius;
    private boolean circleCutout;
    private Context context;
    private final float strokeWidth;

    private final float highlightStrokeWidth;

    public OverlayRenderer(Context context) {
        this.context = context;
        // The stroke is 3 dp converted to pixels, for example 6 px at a density of 2.0, which
        // makes the highlight stroke 7.98 px.
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, context.getResources().getDisplayMetrics());
        highlightStrokeWidth = strokeWidth * 1.33f;
    }

    /**
     * The cutout is read only when circle is true, which allows the call that passes null with
     * false.
     */
    private void drawOverlay(Canvas canvas, Rect cutout, boolean circle) {
        Paint overlayPaint = new Paint();
        overlayPaint.setColor(ContextCompat.getColor(context, ColorResources.OVERLAY_COLOR));
        overlayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        Path path = new Path();
        // Even-odd fill leaves the circle transparent
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight(), Path.Direction.CW);
        if (circle) {
            // The radius is half the cutout width using integer division, so an odd width loses
            // half a pixel.
            path.addCircle((float) cutout.centerX(), (float) cutout.centerY(), (float) (cutout.width() / 2), Path.Direction.CW);
        }
        canvas.drawPath(path, overlayPaint);
    }

    /**
     * Nothing in this class clears the flag once it has been set.
     */
    public void enableCircleCutout() {
        circleCutout = true;
    }

    public void setRadius(int radius) {
        this.radius = Integer.valueOf(radius);
    }

    @Override
    public void draw(Canvas canvas) {
        if (radius != null) {
            // center holds the full canvas size, not the midpoint, because the rectangle below
            // halves it. Example: a 1000x800 canvas with radius 100 gives size 200 and a cutout of
            // (400,300)-(600,500), a circle of radius 100.
            Point center = new Point(canvas.getWidth(), canvas.getHeight());
            int size = (int) (radius.intValue() * 2.0f);
            Rect cutout = new Rect((center.x - size) / 2, (center.y - size) / 2, (center.x + size) / 2, (center.y + size) / 2);
            // The ring rectangle grows by a quarter of the stroke width on each side. A 6 px
            // stroke adds round(1.5) = 2 px, so a radius of 100 draws the ring at radius 102.
            Rect drawArea = new Rect(cutout.left - Math.round(strokeWidth / 4.0f), cutout.top - Math.round(strokeWidth / 4.0f), cutout.right + Math.round(strokeWidth / 4.0f), cutout.bottom + Math.round(strokeWidth / 4.0f));
            drawOverlay(canvas, cutout, circleCutout);
            int color;
            float paintStrokeWidth;
            // A null progress, or any value other than 100, keeps the normal color and width.
            if (progress == null || progress.intValue() != 100) {
                color = ContextCompat.getColor(context, ColorResources.RING_COLOR);
                paintStrokeWidth = strokeWidth;
            } else {
                color = ContextCompat.getColor(context, ColorResources.RING_COLOR_COMPLETE);
                paintStrokeWidth = highlightStrokeWidth;
            }
            this.paint = new Paint();
            this.paint.setColor(color);
            this.paint.setStrokeWidth(paintStrokeWidth);
            this.paint.setStyle(Paint.Style.STROKE);
            // Flag 1 is Paint.ANTI_ALIAS_FLAG.
            this.paint.setFlags(1);
            canvas.drawCircle((float) drawArea.centerX(), (float) drawArea.centerY(), (float) (drawArea.width() / 2), this.paint);
            return;
        }
        drawOverlay(canvas, null, false);
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }
}
