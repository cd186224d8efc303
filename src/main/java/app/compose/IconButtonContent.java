/*
 * Binds ten icon-button arguments once and passes them, plus the caller's ComposeContext and
 * Integer, to AppIconButton.invokeIconButton on every call. This lets the same button setup be
 * replayed unchanged.
 */
package app.compose;

import app.callbacks.Action;
import app.callbacks.BiCallback;
import app.runtime.ComposeContext;

public final class IconButtonContent implements BiCallback {
    public final Action icon;
    public final int index;
    public final String contentDescription;
    public final androidx.compose.ui.XyVZ modifier;
    public final boolean selected;
    public final boolean enabled;
    public final float elevation;
    public final IconButtonStyle shape;
    public final int minWidth;
    public final int minHeight;

    /**
     * Keeps every argument as is; no range check is made on index, elevation or the minimum sizes.
     */
    public IconButtonContent(Action icon, int index, String contentDescription, androidx.compose.ui.XyVZ modifier, boolean selected, boolean enabled, float elevation, IconButtonStyle shape, int minWidth, int minHeight) {
        this.icon = icon;
        this.index = index;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.selected = selected;
        this.enabled = enabled;
        this.elevation = elevation;
        this.shape = shape;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    public final Object call(Object p0, Object p1) {
        // Casting p0 and p1 throws ClassCastException when they are not a ComposeContext and an
        // Integer.
        return AppIconButton.invokeIconButton(this.icon, this.index, this.contentDescription, this.modifier, this.selected, this.enabled, this.elevation, this.shape, this.minWidth, this.minHeight, (ComposeContext) p0, ((Integer) p1));
    }
}
