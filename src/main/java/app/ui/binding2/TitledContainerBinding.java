/*
 * Binds the titled_container layout: a title text view and a container frame under a root that
 * must be a LinearLayout. inflate creates the layout and hands it to bind. A child that cannot be
 * found stops binding with a NullPointerException naming its resource, so both child fields are
 * non-null in every instance.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import res.Ids;
import res.Layouts;

public final class TitledContainerBinding implements ViewBinding {
    public final FrameLayout container;
    private final LinearLayout root;
    public final TextView title;

    private TitledContainerBinding(LinearLayout linearLayout, TextView textView, FrameLayout frameLayout) {
        this.root = linearLayout;
        this.title = textView;
        this.container = frameLayout;
    }

    public static TitledContainerBinding bind(View view) {
        // i records which ID is being searched for. For example, if the title is found but the
        // container is not, the message names Ids.container.
        int i = Ids.title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = Ids.container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                // Casting the root throws ClassCastException if the bound view is not a
                // LinearLayout.
                return new TitledContainerBinding((LinearLayout) view, textView, frameLayout);
            }
        } else {
            i = Ids.title;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TitledContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is added to viewGroup only when z is true, after a detached inflate. A non-null
        // viewGroup is required in that case.
        View inflate = layoutInflater.inflate(Layouts.titled_container, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
