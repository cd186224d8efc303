/*
 * Captures fourteen values, among them two Action callbacks, four strings, a BiCallback and three
 * layout integers. It forwards them in fixed order to LayoutSelector.invokeDialog whenever the
 * callback is called with a ComposeContext and an Integer. Nothing is computed or checked here;
 * the instance only binds arguments so the dialog call can be deferred and repeated.
 */
package app.compose;

import app.callbacks.Action;
import app.callbacks.BiCallback;
import app.runtime.ComposeContext;

public final class DialogContent implements BiCallback {
    public final Action first;
    public final Action second;
    public final String title;
    public final String subtitle;
    public final androidx.compose.ui.XyVZ modifier;
    public final BiCallback content;
    public final String label;
    public final String hint;
    public final Action icon;
    public final boolean enabled;
    public final boolean checked;
    public final int width;
    public final int height;
    public final int padding;

    public DialogContent(Action first, Action second, String title, String subtitle, androidx.compose.ui.XyVZ modifier, BiCallback content, String label, String hint, Action icon, boolean enabled, boolean checked, int width, int height, int padding) {
        this.first = first;
        this.second = second;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.content = content;
        this.label = label;
        this.hint = hint;
        this.icon = icon;
        this.enabled = enabled;
        this.checked = checked;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override
    public final Object call(Object p0, Object p1) {
        // The stored values go first in declaration order, followed by the two call arguments. The
        // casts throw ClassCastException if the caller passes anything other than a ComposeContext
        // and an Integer.
        return LayoutSelector.invokeDialog(this.first, this.second, this.title, this.subtitle, this.modifier, this.content, this.label, this.hint, this.icon, this.enabled, this.checked, this.width, this.height, this.padding, (ComposeContext) p0, ((Integer) p1));
    }
}
