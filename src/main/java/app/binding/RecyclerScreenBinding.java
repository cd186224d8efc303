/*
 * Binds a CoordinatorLayout root inflated from LayoutRes.recyclerScreen to its RecyclerView and
 * MaterialToolbar. inflate creates the root, attaches it only on request, then calls bind. bind
 * looks up the list before the toolbar and throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import app.monitoring.IdRes;
import app.monitoring.LayoutRes;

public final class RecyclerScreenBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    /**
     * Filled from IdRes.recyclerView, not from an id named after this field.
     */
    public final RecyclerView listView;

    public final MaterialToolbar toolbar;

    private RecyclerScreenBinding(CoordinatorLayout rootView, RecyclerView listView,
            MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.listView = listView;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static RecyclerScreenBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // Inflating with attach set to false and then calling addView means attaching depends only
        // on attachToParent.
        final View root = inflater.inflate(LayoutRes.recyclerScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerScreenBinding bind(final View rootView) {
        int id;
        missingId: {
            // id keeps the id of the current lookup. For example, a present list with a missing
            // toolbar leaves id as IdRes.toolbar, and the message names it.
            id = IdRes.recyclerView;
            final RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView != null) {
                id = IdRes.toolbar;
                final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    // The root cast runs after both lookups, so a root that is not a
                    // CoordinatorLayout throws ClassCastException only once both children are
                    // found.
                    return new RecyclerScreenBinding((CoordinatorLayout) rootView, listView, toolbar);
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
