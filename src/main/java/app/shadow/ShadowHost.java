/*
 * Contract for a host that takes shadow insets and a shadow drawable, and reports hasShadow.
 */
package app.shadow;

import android.graphics.drawable.Drawable;

public interface ShadowHost {
    void setShadowInsets(int horizontal, int top, int horizontal2, int bottom);

    void setShadowDrawable(Drawable shadowDrawable);

    boolean hasShadow();
}
