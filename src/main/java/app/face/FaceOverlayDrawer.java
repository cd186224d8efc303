/*
 * Overlay that outlines a face with a stroked, anti-aliased circle. setCenter and setRadius store
 * the geometry, and draw paints the circle only after a center has been given.
 */
package app.face;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import dortelin.DimenResources;

public final class FaceOverlayDrawer extends Overlay {
    private Paint paint;
    private int radius;
    private geometry.Point2 center;

    public FaceOverlayDrawer(Context context) {
        // Converts 1.5 dp to pixels for the current display, so the outline keeps the same
        // physical thickness across screen densities.
        var strokeSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1.5f,
                context.getResources().getDisplayMetrics()
        );

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ContextCompat.getColor(context, DimenResources.overlay_circle_color));
        paint.setStrokeWidth(strokeSize);
    }

    public final void setCenter(geometry.Point2 center) {
        this.center = center;
    }

    public final void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    public final void draw(Canvas canvas) {
        if (center != null) {
            // The drawn radius is twice the stored value, so setRadius(40) draws a circle of
            // radius 80.
            canvas.drawCircle(center.getX(), center.getY(), radius * 2, paint);
        }
    }
}
