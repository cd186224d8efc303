/*
 * Stacks two overlays in a registry looked up by class: a renderer given a radius, a cutout and a
 * progress value, and a face drawer given a center and a radius. setLayout derives image-to-view
 * scale factors and the renderer radius, and updateFace uses those factors to map a face center
 * into view coordinates. updateFace does nothing until a layout is stored, and setDefaultSizeRatio
 * must run before setLayout or the radius comes out as zero.
 */
package com.bribetra.dot.face.view;

import geometry.Point2;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.face.ComponentRegistry;
import app.face.FaceOverlayDrawer;
import app.face.Overlay;
import app.face.OverlayRenderer;
import app.face.ScaleType;
import app.face.ScaledImageLayout;

public class OverlayView extends View {

    private ComponentRegistry layers;
    private ScaledImageLayout layout;
    private double sizeRatio;
    private double scaleX = 1.0d;
    private double scaleY = 1.0d;
    private double strokeScale = 1.0d;

    public OverlayView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        layers = new ComponentRegistry(new Overlay[]{new OverlayRenderer(getContext()), new FaceOverlayDrawer(getContext())});
        // Only the renderer starts visible; the face drawer is switched on by the first updateFace
        // call after a layout exists.
        layers.get(OverlayRenderer.class).setVisible(true);
    }

    @Override
    protected final void onDraw(final Canvas canvas) {
        for (Overlay overlay : layers.getAll()) {
            if (overlay.getVisible())
                overlay.draw(canvas);
        }
    }

    public final void updateFace(final Point2 center, final Integer progress, final Integer radius, final boolean mirrored) {
        if (layout == null)
            return;
        layers.get(OverlayRenderer.class).enableCircleCutout();
        layers.get(FaceOverlayDrawer.class).setVisible(true);
        Point2 faceCenter = center;
        if (radius != null && faceCenter != null) {
            // Mirroring flips x across the image width: with a width of 1080, x 300 becomes 780.
            if (mirrored)
                faceCenter = new Point2(layout.imageSize.getWidth() - faceCenter.getX(), faceCenter.getY());
            Point2 scaledCenter = new Point2((int) (faceCenter.getX() * scaleX), (int) (faceCenter.getY() * scaleY));
            // With CENTER_INSIDE the crop area is offset within the view
            if (layout.scaleType == ScaleType.CENTER_INSIDE)
                scaledCenter = new Point2(layout.cropRect.getLeft() + scaledCenter.getX(), layout.cropRect.getTop() + scaledCenter.getY());
            layers.get(FaceOverlayDrawer.class).setCenter(scaledCenter);
            layers.get(FaceOverlayDrawer.class).setRadius((int) (radius * strokeScale));
        } else
            layers.get(FaceOverlayDrawer.class).setCenter(null);
        layers.get(OverlayRenderer.class).setProgress(progress);
        setWillNotDraw(false);
        postInvalidate();
    }

    public final void setDefaultSizeRatio() {
        // The float literal widens to 0.18999999761… as a double, so a 1000 by 800 crop gives
        // setLayout a radius of (int)(800 × 0.18999999761…) = 151, not 152.
        sizeRatio = 0.19f;
    }

    public final void setLayout(ScaledImageLayout layout) {
        if (layout.equals(this.layout))
            return;
        // While the view has zero width or height the layout is not stored, so a later call with
        // the same layout is not skipped as a repeat.
        if (getWidth() == 0)
            return;
        if (getHeight() == 0)
            return;
        this.layout = layout;
        // For example, a 540-wide crop of a 1080-wide image gives scaleX 0.5, so face x 400 maps
        // to 200.
        scaleX = (double) this.layout.cropRect.getWidth() / (double) this.layout.imageSize.getWidth();
        scaleY = (double) this.layout.cropRect.getHeight() / (double) this.layout.imageSize.getHeight();
        strokeScale = this.layout.scale;
        int radius = (int) (Math.min(this.layout.cropRect.getWidth(), this.layout.cropRect.getHeight()) * sizeRatio);
        layers.get(OverlayRenderer.class).setRadius(radius);
        layers.get(OverlayRenderer.class).enableCircleCutout();
        setWillNotDraw(false);
        postInvalidate();
    }
}
