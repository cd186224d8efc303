/*
 * Binds the three required children of the icon_item layout under a root that must be a
 * ConstraintLayout. inflate creates the layout and passes it to bind. bind checks the children in
 * a fixed order and throws a NullPointerException naming the first one it cannot find. getRoot
 * returns the bound root.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.Ids;
import res.Layouts;

public final class IconItemBinding implements ViewBinding {
    public final Button actionButton;
    public final ImageView icon;
    public final TextView label;
    private final ConstraintLayout root;

    private IconItemBinding(ConstraintLayout constraintLayout, Button button, ImageView imageView, TextView textView) {
        this.root = constraintLayout;
        this.actionButton = button;
        this.icon = imageView;
        this.label = textView;
    }

    public static IconItemBinding bind(View view) {
        // i tracks the ID of the current lookup so the exception names the missing view. For
        // example, if the button and icon are found but the label is not, the message names
        // Ids.iconLabel.
        int i = Ids.iconActionButton;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = Ids.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = Ids.iconLabel;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    return new IconItemBinding((ConstraintLayout) view, button, imageView, textView);
                }
            }
        } else {
            i = Ids.iconActionButton;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The view is inflated without attaching and is added to viewGroup only when z is true. That
     * case needs a non-null viewGroup.
     */
    public static IconItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(Layouts.icon_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
