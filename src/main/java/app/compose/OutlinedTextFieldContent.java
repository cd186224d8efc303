/*
 * Captures twenty-one text-field settings and forwards them unchanged to
 * OutlinedTextFieldKt.invokeOutlinedTextField each time the callback runs. The settings include
 * label, placeholder and error strings, three BiCallback slots, line limits and a maximum length.
 * The callback's two arguments supply the ComposeContext and an Integer, which are appended after
 * the stored values. All fields are final, so changing any setting means building a new instance.
 */
package app.compose;

import app.callbacks.BiCallback;
import app.callbacks.Callback;
import app.chat.LiveCustomerChatScreenKt;
import app.graphics.ShapeStyle;
import app.runtime.ComposeContext;
import app.text.TextStyling;
import app.ui.keyboard.KeyboardConfig;

import res.ContentPadding;

public final class OutlinedTextFieldContent implements BiCallback {
    public final String label;
    public final Callback labelStyle;
    public final androidx.compose.ui.XyVZ modifier;
    public final boolean enabled;
    public final boolean checked;
    public final boolean readOnly;
    public final TextStyling textStyle;
    public final String placeholder;
    public final String supportingText;
    public final BiCallback leadingIcon;
    public final BiCallback trailingIcon;
    public final BiCallback suffix;
    public final String errorText;
    public final boolean singleLine;
    public final ShapeStyle shape;
    public final KeyboardConfig colors;
    public final LiveCustomerChatScreenKt interactionSource;
    public final ContentPadding contentPadding;
    public final int minLines;
    public final int maxLines;
    public final int maxLength;

    /**
     * No relation between minLines, maxLines and maxLength is enforced here. Values pass through
     * exactly as given, including nulls for any reference argument.
     */
    public OutlinedTextFieldContent(String label, Callback labelStyle, androidx.compose.ui.XyVZ modifier, boolean enabled, boolean checked, boolean readOnly, TextStyling textStyle, String placeholder, String supportingText, BiCallback leadingIcon, BiCallback trailingIcon, BiCallback suffix, String errorText, boolean singleLine, ShapeStyle shape, KeyboardConfig colors, LiveCustomerChatScreenKt interactionSource, ContentPadding contentPadding, int minLines, int maxLines, int maxLength) {
        this.label = label;
        this.labelStyle = labelStyle;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.suffix = suffix;
        this.errorText = errorText;
        this.singleLine = singleLine;
        this.shape = shape;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.contentPadding = contentPadding;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.maxLength = maxLength;
    }

    @Override
    public final Object call(Object p0, Object p1) {
        // The twenty-one stored values are passed in field declaration order, then the cast
        // ComposeContext and Integer. Wrong argument types fail at the casts with
        // ClassCastException before the text field call starts.
        return OutlinedTextFieldKt.invokeOutlinedTextField(this.label, this.labelStyle, this.modifier, this.enabled, this.checked, this.readOnly, this.textStyle, this.placeholder, this.supportingText, this.leadingIcon, this.trailingIcon, this.suffix, this.errorText, this.singleLine, this.shape, this.colors, this.interactionSource, this.contentPadding, this.minLines, this.maxLines, this.maxLength, (ComposeContext) p0, ((Integer) p1));
    }
}
