/*
 * Binds a CoordinatorLayout root inflated from LayoutRes.toolbarLayout to three descendants: a
 * LinearLayout, a MaterialToolbar and a TextView. inflate creates the root, attaches it only on
 * request, then calls bind. bind checks the three ids in that order and either returns the binding
 * or throws a NullPointerException naming the first id with no matching view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import app.monitoring.IdRes;
import app.monitoring.LayoutRes;

public final class ToolbarLayoutBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    /**
     * Filled from IdRes.contentContainer. The view must be a LinearLayout, or the cast in bind
     * throws ClassCastException.
     */
    public final LinearLayout contentLayout;

    public final MaterialToolbar toolbar;

    /**
     * Filled from IdRes.toolbarTitle. The search covers the whole subtree under the root, so the
     * view can sit inside the toolbar or anywhere else below it.
     */
    public final TextView titleText;

    private ToolbarLayoutBinding(CoordinatorLayout rootView, LinearLayout contentLayout,
            MaterialToolbar toolbar, TextView titleText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static ToolbarLayoutBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // attach is false here, so the addView below is the only place the root joins parent.
        final View root = inflater.inflate(LayoutRes.toolbarLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ToolbarLayoutBinding bind(final View rootView) {
        int id;
        // id tracks the lookup in progress. For example, with the LinearLayout and toolbar present
        // but no IdRes.toolbarTitle view, id ends as IdRes.toolbarTitle and the throw names it.
        missingId: {
            id = IdRes.contentContainer;
            final LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = IdRes.toolbar;
                final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    id = IdRes.toolbarTitle;
                    final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        // The root is cast only after all three lookups succeed, so a root of the
                        // wrong type surfaces as ClassCastException only when nothing is missing.
                        return new ToolbarLayoutBinding((CoordinatorLayout) rootView, contentLayout, toolbar, titleText);
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
