/*
 * Paints drop shadows on a Canvas. drawEdgeShadow fills a rectangle with a linear fade, and
 * drawCornerShadow fills an arc with a radial fade. Both use three alpha variants of one color,
 * set by setShadowColor. The gradient color and stop arrays are static and refilled on each draw
 * call, and both draw methods change the caller's RectF.
 */
package app.shadow;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class ShadowPainter {
    /**
     * Static, so every instance shares these arrays; each draw call fills them before building its
     * shader.
     */
    private static final int[] edgeColors = new int[3];
    private static final float[] edgeStops = new float[] { 0f, .5f, 1f };

    private static final int[] cornerColors = new int[4];
    private static final float[] cornerStops = new float[] { 0f, 0f, .5f, 1f };

    private final Path cornerPath = new Path();
    private final Paint clipPaint = new Paint();
    private final Paint shadowPaint = new Paint();
    private final Paint cornerPaint;
    private final Paint edgePaint;

    private int endColor;
    private int midColor;
    private int startColor;

    public ShadowPainter() {
        this(0xff000000);
    }

    public ShadowPainter(int color) {
        // Called before the edge and corner paints exist; it touches only the color fields and
        // shadowPaint.
        setShadowColor(color);
        clipPaint.setColor(0);
        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);
        edgePaint = new Paint(cornerPaint);
    }

    public void drawEdgeShadow(Canvas canvas, Matrix ctm, RectF bounds, int shadowRadius) {
        // Moves the top edge up by the radius and keeps the bottom: top 10, bottom 20 and radius 4
        // become 6 to 20.
        bounds.bottom += shadowRadius;
        bounds.offset(0, -shadowRadius);
        edgeColors[0] = startColor;
        edgeColors[1] = midColor;
        edgeColors[2] = endColor;
        // Vertical gradient: transparent at the top and darkest at the bottom.
        edgePaint.setShader(new LinearGradient(bounds.left,
                bounds.top, bounds.left, bounds.bottom, edgeColors, edgeStops, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(ctm);
        canvas.drawRect(bounds, edgePaint);
        canvas.restore();
    }

    public void setShadowColor(int shadowColor) {
        // The same color at three alpha levels for the gradient stops.
        endColor = ColorUtils.setAlphaComponent(shadowColor, 68);
        // ~1 is -2, so this alpha is 20, between 0 and 68.
        midColor = ColorUtils.setAlphaComponent(shadowColor, ~1 * -10);
        startColor = ColorUtils.setAlphaComponent(shadowColor, 0);
        shadowPaint.setColor(endColor);
    }

    public void drawCornerShadow(Canvas canvas, Matrix ctm, RectF bounds, int shadowRadius, float startAngle, float sweepAngle) {
        // A negative sweep skips the pie clip and the inset, and reverses the fade so it darkens
        // outward.
        final boolean invertedBounds = (sweepAngle < 0f);
        Path path = cornerPath;

        if (invertedBounds) {
            cornerColors[0] = 0x00000000;
            cornerColors[1] = startColor;
            cornerColors[2] = midColor;
            cornerColors[3] = endColor;
        } else {
            path.rewind();
            path.moveTo(bounds.centerX(), bounds.centerY());
            path.arcTo(bounds, startAngle, sweepAngle);
            path.close();
            // Grows the box by the radius on every side after the pie was taken from the original
            // box, so the fade covers the ring outside the pie.
            bounds.inset(-shadowRadius, -shadowRadius);
            cornerColors[0] = 0x00000000;
            cornerColors[1] = endColor;
            cornerColors[2] = midColor;
            cornerColors[3] = startColor;
        }

        float radius0 = bounds.width() / 2f;
        // Returns before a zero width is used as a divisor.
        if (radius0 <= 0)
            return;
        // The gradient starts where the shadow ring begins; the middle stop sits halfway across the ring.
        float radius1 = radius0 - shadowRadius;
        // Example: a width of 20 grown by radius 5 gives radius0 15 and radius1 10, so the stops
        // become 0.67 and 0.83.
        cornerStops[1] = radius1 / radius0;
        cornerStops[2] = (1f - cornerStops[1]) / 2 + cornerStops[1];
        RadialGradient gradient = new RadialGradient(
                bounds.centerX(), bounds.centerY(),
                bounds.width() / 2f, cornerColors, cornerStops, Shader.TileMode.CLAMP);

        cornerPaint.setShader(gradient);
        canvas.save();
        canvas.concat(ctm);
        canvas.scale(1, bounds.height() / bounds.width());
        if (!invertedBounds) {
            // Excludes the pie so only the surrounding ring is shaded; clipPaint has color 0.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, clipPaint);
        }

        canvas.drawArc(bounds, startAngle, sweepAngle, true, cornerPaint);
        canvas.restore();
    }

    public Paint getShadowPaint() {
        return shadowPaint;
    }
}
