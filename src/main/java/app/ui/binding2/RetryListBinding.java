/*
 * Binds the retry_list layout: seven required children found under a root that must be a
 * ConstraintLayout. inflate creates the layout before calling bind. The children are checked in a
 * fixed order, and the first one missing ends binding with a NullPointerException naming its
 * resource. A RetryListBinding therefore only exists with every child reference non-null. getRoot
 * returns the bound root.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import res.Ids;
import res.Layouts;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class RetryListBinding implements ViewBinding {
    public final TextView caption;
    public final MaterialDivider divider;
    public final Group group;
    public final EpoxyRecyclerView list;
    public final CircularProgressIndicator progress;
    private final ConstraintLayout root;
    public final Button retryButton;
    public final TextView subtitle;

    /**
     * Two TextView parameters sit side by side here, subtitle first and caption second. An
     * argument swap at the call site would compile yet link each field to the other view.
     */
    private RetryListBinding(ConstraintLayout constraintLayout, MaterialDivider materialDivider, Group group, TextView textView, TextView textView2, CircularProgressIndicator circularProgressIndicator, EpoxyRecyclerView epoxyRecyclerView, Button button) {
        this.root = constraintLayout;
        this.divider = materialDivider;
        this.group = group;
        this.subtitle = textView;
        this.caption = textView2;
        this.progress = circularProgressIndicator;
        this.list = epoxyRecyclerView;
        this.retryButton = button;
    }

    public static RetryListBinding bind(View view) {
        // Before each lookup, i is set to that lookup's ID, so the exception message identifies
        // the missing view. For example, with everything found up to the list but no retry button,
        // i is Ids.retryButton when the throw is reached.
        int i = Ids.divider;
        MaterialDivider materialDivider = (MaterialDivider) ViewBindings.findChildViewById(view, i);
        if (materialDivider != null) {
            i = Ids.group;
            Group group = (Group) ViewBindings.findChildViewById(view, i);
            if (group != null) {
                i = Ids.subtitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = Ids.caption;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = Ids.progress;
                        CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, i);
                        if (circularProgressIndicator != null) {
                            i = Ids.list;
                            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, i);
                            if (epoxyRecyclerView != null) {
                                i = Ids.retryButton;
                                Button button = (Button) ViewBindings.findChildViewById(view, i);
                                if (button != null) {
                                    // A root that is not a ConstraintLayout throws
                                    // ClassCastException here, even after every child was found.
                                    return new RetryListBinding((ConstraintLayout) view, materialDivider, group, textView, textView2, circularProgressIndicator, epoxyRecyclerView, button);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            i = Ids.divider;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static RetryListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated without attaching and added to viewGroup only when z is true. A
        // non-null viewGroup is needed in that case.
        View inflate = layoutInflater.inflate(Layouts.retry_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
