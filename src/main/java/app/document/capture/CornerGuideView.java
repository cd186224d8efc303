/*
 * Draws a capture guide. A mask colour fills the view except for a rounded rectangle centred in
 * it, and four L-shaped corner marks are stroked at that rectangle's corners. The frame size is
 * the NormalizedRectangle scaled by the view size, so both paths are rebuilt in onSizeChanged and
 * only drawn in onDraw. useNormalStroke and useHighlightStroke switch the single corner paint
 * between two colour and width presets and request a redraw.
 */
package app.document.capture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import androidx.core.content.ContextCompat;
import geometry.NormalizedRectangle;
import dortelin.ColorResources;

public final class CornerGuideView extends View {
    /**
     * Width and height here multiply the view's size; 0.8 by 0.3 on a 1000 by 2000 px view gives
     * an 800 by 600 px frame.
     */
    private final NormalizedRectangle normalizedRectangle;
    private final Paint maskPaint;
    private final float strokeWidth;
    private final int highlightColor;
    private final int strokeColor;
    private final Path maskPath;
    private final Paint cornerPaint;
    private final float cornerRadius;
    private final Path cornerPath;
    private final float highlightStrokeWidth;

    public CornerGuideView(Context context, NormalizedRectangle normalizedRectangle) {
        super(context);
        if (normalizedRectangle == null) {
            throw new IllegalArgumentException("'normalizedRectangle' must not be null");
        }
        this.normalizedRectangle = normalizedRectangle;
        this.strokeColor = ContextCompat.getColor(getContext(), ColorResources.STROKE_COLOR);
        this.highlightColor = ContextCompat.getColor(getContext(), ColorResources.HIGHLIGHT_COLOR);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this is 3 dp in pixels; the highlight width is
        // a third wider, about 4 dp.
        this.strokeWidth = TypedValue.applyDimension(1, 3.0f, getResources().getDisplayMetrics());
        this.highlightStrokeWidth = this.strokeWidth * 1.33f;
        // This one radius rounds the mask cutout and, through CornerPathEffect, the bends of the
        // corner marks, so the marks follow the cutout's curve.
        this.cornerRadius = TypedValue.applyDimension(1, 24.0f, getResources().getDisplayMetrics());
        this.cornerPath = new Path();
        // createCornerPaint reads strokeColor, strokeWidth and cornerRadius, so they must be set
        // before this call.
        this.cornerPaint = createCornerPaint();
        this.maskPath = new Path();
        this.maskPaint = createMaskPaint();
    }

    private Paint createMaskPaint() {
        int maskColor = ContextCompat.getColor(getContext(), ColorResources.MASK_COLOR);
        Paint paint = new Paint();
        paint.setColor(maskColor);
        return paint;
    }

    private Paint createCornerPaint() {
        CornerPathEffect cornerPathEffect = new CornerPathEffect(this.cornerRadius);
        Paint paint = new Paint();
        paint.setColor(this.strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeWidth);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setPathEffect(cornerPathEffect);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; setFlags replaces any other flags.
        paint.setFlags(1);
        return paint;
    }

    @Override
    protected final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float width = (float) (this.normalizedRectangle.getWidth() * getWidth());
        float height = (float) (this.normalizedRectangle.getHeight() * getHeight());
        // With the 800 by 600 px frame in a 1000 by 2000 px view this gives left 100, top 700,
        // right 900, bottom 1300.
        RectF rectF = new RectF(((float) w - width) / 2.0f, ((float) h - height) / 2.0f, ((float) w + width) / 2.0f, ((float) h + height) / 2.0f);
        this.cornerPath.reset();
        // Each corner mark runs along 24% of the frame height
        float height2 = rectF.height() * 0.24f;
        // Each corner is its own subpath, drawn from one arm's end through the corner; for a 600
        // px tall frame both arms are 144 px long.
        this.cornerPath.moveTo(rectF.left, rectF.top + height2);
        this.cornerPath.lineTo(rectF.left, rectF.top);
        this.cornerPath.lineTo(rectF.left + height2, rectF.top);
        this.cornerPath.moveTo(rectF.right - height2, rectF.top);
        this.cornerPath.lineTo(rectF.right, rectF.top);
        this.cornerPath.lineTo(rectF.right, rectF.top + height2);
        this.cornerPath.moveTo(rectF.right, rectF.bottom - height2);
        this.cornerPath.lineTo(rectF.right, rectF.bottom);
        this.cornerPath.lineTo(rectF.right - height2, rectF.bottom);
        this.cornerPath.moveTo(rectF.left + height2, rectF.bottom);
        this.cornerPath.lineTo(rectF.left, rectF.bottom);
        this.cornerPath.lineTo(rectF.left, rectF.bottom - height2);
        this.maskPath.reset();
        // Opposite winding cuts the rounded frame out of the full-view mask
        this.maskPath.addRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), Path.Direction.CW);
        this.maskPath.addRoundRect(rectF, this.cornerRadius, this.cornerRadius, Path.Direction.CCW);
    }

    public final void useNormalStroke() {
        this.cornerPaint.setColor(this.strokeColor);
        this.cornerPaint.setStrokeWidth(this.strokeWidth);
        invalidate();
    }

    public final void useHighlightStroke() {
        this.cornerPaint.setColor(this.highlightColor);
        this.cornerPaint.setStrokeWidth(this.highlightStrokeWidth);
        invalidate();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The mask goes first so the marks sit on top of it; before the first onSizeChanged both
        // paths are empty and nothing appears.
        canvas.drawPath(this.maskPath, this.maskPaint);
        canvas.drawPath(this.cornerPath, this.cornerPaint);
    }
}
