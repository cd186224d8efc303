package app.face;

import android.graphics.Canvas;

/**
 * Base for drawable overlays, with a visibility flag that starts true. Subclasses supply the
 * drawing.
 */
public abstract class Overlay {
    private boolean visible = true;

    public abstract void draw(Canvas canvas);

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final boolean getVisible() {
        return this.visible;
    }
}
