/*
 * A custom view that owns a fixed pool of face overlay drawers and, on each draw pass, paints only
 * the drawers whose visibility flag is set.
 */
package com.bribetra.dot.face.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import app.face.FaceOverlayDrawer;

public class FacesOverlayView extends View {

    private ArrayList<FaceOverlayDrawer> overlays;

    private double scaleX = 1.0d;
    private double scaleY = 1.0d;
    private double strokeScale = 1.0d;

    public FacesOverlayView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initOverlays();
    }

    private void initOverlays() {
        overlays = new ArrayList<>();
        // Ten drawers are created once, with the view's context; the pool is not resized
        // afterwards.
        for (int i = 0; i < 10; ++i)
            overlays.add(new FaceOverlayDrawer(getContext()));
    }

    @Override
    protected final void onDraw(final Canvas canvas) {
        // List order is draw order, so a later drawer paints over an earlier one where they
        // overlap.
        for (FaceOverlayDrawer overlay : overlays) {
            if (overlay.getVisible())
                overlay.draw(canvas);
        }
    }
}
