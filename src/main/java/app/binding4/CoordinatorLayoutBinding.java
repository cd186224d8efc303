/*
 * Builds a typed view binding for a coordinator layout by finding six required child views by ID
 * and wrapping the header child in its own ItemHeaderBinding. bind runs the lookups in a fixed
 * order, each guarded by a null check, and keeps the ID being looked up in one variable so the
 * failure path can name the absent view. inflate creates the view tree from a layout resource,
 * attaches it to the parent if asked, then hands the root to bind. Every field is final and set
 * once in the private constructor, which only bind calls after all checks pass.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.main.LayoutIds;
import app.resources.main.ViewIds;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * A view binding for a coordinator layout.
 */
public final class CoordinatorLayoutBinding implements ViewBinding {

    public final AppBarLayout appBar;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final EpoxyRecyclerView recyclerView;

    /**
     * A nested binding for the header child, so the header's own eleven required views are checked
     * when this binding is built.
     */
    public final ItemHeaderBinding contentBinding;

    public final SwipeRefreshLayout swipeRefresh;

    public final MaterialToolbar toolbar;

    /**
     * Kept private and typed as CoordinatorLayout; callers reach it through getRoot.
     */
    private final CoordinatorLayout rootView;

    private CoordinatorLayoutBinding(
        final CoordinatorLayout rootView,
        final AppBarLayout appBar,
        final CollapsingToolbarLayout collapsingToolbar,
        final EpoxyRecyclerView recyclerView,
        final ItemHeaderBinding contentBinding,
        final SwipeRefreshLayout swipeRefresh,
        final MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.recyclerView = recyclerView;
        this.contentBinding = contentBinding;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
    }

    /**
     * rootView must be a CoordinatorLayout: if it is not, the cast at the return throws
     * ClassCastException, and only after every lookup has succeeded.
     */
    public static CoordinatorLayoutBinding bind(final View rootView) {

        // Reassigned before each lookup, so when a check fails, id still holds the ID of the first
        // view that was not found.
        int id = ViewIds.appBar;

        final AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);

        if (appBar != null) {

            id = ViewIds.collapsingToolbar;

            final CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);

            if (collapsingToolbar != null) {

                id = ViewIds.recyclerView;

                final EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);

                if (recyclerView != null) {

                    id = ViewIds.header;

                    final View binding_1_view = ViewBindings.findChildViewById(rootView, id);

                    if (binding_1_view != null) {

                        // If a view inside the header is missing, ItemHeaderBinding.bind throws
                        // its own exception naming that inner ID, and this method never reaches
                        // its own error path.
                        final ItemHeaderBinding contentBinding = ItemHeaderBinding.bind(binding_1_view);

                        id = ViewIds.swipeRefresh;

                        final SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);

                        if (swipeRefresh != null) {

                            id = ViewIds.toolbar;

                            final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);

                            if (toolbar != null) {
                                return new CoordinatorLayoutBinding(
                                    (CoordinatorLayout) rootView,
                                    appBar,
                                    collapsingToolbar,
                                    recyclerView,
                                    contentBinding,
                                    swipeRefresh,
                                    toolbar
                                );
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric ID into its full resource name, so the message names a
        // readable resource instead of a number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CoordinatorLayoutBinding inflate(
        final LayoutInflater inflater,
        final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Passing false here but adding the view by hand below lets parent supply layout params
        // for the root without attaching it. bind then runs on the root either way.
        final View root = inflater.inflate(
            LayoutIds.splashLayout,
            parent,
            false
        );

        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }

        return CoordinatorLayoutBinding.bind(root);
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

}
