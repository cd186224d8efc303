/*
 * Binds the message layout from LayoutRefs.messageLayout, a LinearLayout root with one TextView.
 * inflate builds the tree and delegates to bind, which returns the binding or throws when the
 * TextView is absent.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.primary.DimenRefs;
import app.res.primary.LayoutRefs;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView messageText;

    private MessageBinding(@NonNull LinearLayout root, @NonNull TextView messageText) {
        this.root = root;
        this.messageText = messageText;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * If attachToParent is set, the inflated root is added to parent, which must then be non-null.
     */
    @NonNull
    public static MessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRefs.messageLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageBinding bind(@NonNull View rootView) {
        // With a single required child no labeled block is needed. The lookup either succeeds or
        // throws at once, and the exception names DimenRefs.messageText.
        int id = DimenRefs.messageText;
        TextView messageText = ViewBindings.findChildViewById(rootView, id);
        if (messageText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The LinearLayout cast follows the lookup, so a wrong root type raises ClassCastException
        // only after the child was found.
        return new MessageBinding((LinearLayout) rootView, messageText);
    }
}
