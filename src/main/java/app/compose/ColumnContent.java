/*
 * Holds sixteen values captured at construction. Each time the two-argument callback is called, it
 * forwards all of them unchanged to BusyDialogKt.invokeBusyDialog, followed by the caller's
 * ComposeContext and Integer. The fields are final, so one instance always replays the same
 * arguments, and changing any of them needs a new instance.
 */
package app.compose;

import app.callbacks.BiCallback;
import app.runtime.ComposeContext;
import app.text.TextStyling;

public final class ColumnContent implements BiCallback {
    public final androidx.compose.ui.XyVZ modifier;
    public final float weight;
    public final long duration;
    public final long delay;
    public final long timeout;
    public final BiCallback content;
    public final TextStyling textStyle;
    public final float spacing;
    public final androidx.compose.foundation.layout.XyVZ.epeu horizontal;
    public final androidx.compose.foundation.layout.XyVZ.DxKh vertical;
    public final int count;
    public final boolean reverse;
    public final BiCallback header;
    public final BiCallback footer;
    public final int rows;
    public final int columns;

    /**
     * Stores each argument exactly as given, with no checks. Null references are kept and only
     * matter when invokeBusyDialog uses them.
     */
    public ColumnContent(androidx.compose.ui.XyVZ modifier, float weight, long duration, long delay, long timeout, BiCallback content, TextStyling textStyle, float spacing, androidx.compose.foundation.layout.XyVZ.epeu horizontal, androidx.compose.foundation.layout.XyVZ.DxKh vertical, int count, boolean reverse, BiCallback header, BiCallback footer, int rows, int columns) {
        this.modifier = modifier;
        this.weight = weight;
        this.duration = duration;
        this.delay = delay;
        this.timeout = timeout;
        this.content = content;
        this.textStyle = textStyle;
        this.spacing = spacing;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.count = count;
        this.reverse = reverse;
        this.header = header;
        this.footer = footer;
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public final Object call(Object p0, Object p1) {
        // The first argument must be a ComposeContext and the second an Integer. Any other type
        // makes the casts throw ClassCastException before invokeBusyDialog runs.
        return BusyDialogKt.invokeBusyDialog(this.modifier, this.weight, this.duration, this.delay, this.timeout, this.content, this.textStyle, this.spacing, this.horizontal, this.vertical, this.count, this.reverse, this.header, this.footer, this.rows, this.columns, (ComposeContext) p0, ((Integer) p1));
    }
}
