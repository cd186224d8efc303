/*
 * Holds typed references to the dashboard layout's views so callers need no repeated id lookups.
 * inflate creates the view tree and hands its root to bind. bind looks up each required child by
 * id, wraps the included header through LayoutDashboardProfileToolbarBinding.bind, and then builds
 * the holder. If any required view is missing, bind throws a NullPointerException naming that id,
 * and no holder is made.
 */
package dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ph.dranerex.tallano.R;

/**
 * Binds R.layout.fragment_dashboard, the layout shared by the SA and DSM dashboards: a collapsing
 * app bar with the profile header and toolbar, over a swipe-to-refresh Epoxy list.
 */
public final class FragmentDashboardBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final LayoutDashboardProfileToolbarBinding includeProfileToolbar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final EpoxyRecyclerView epoxyRecyclerView;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private FragmentDashboardBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull LayoutDashboardProfileToolbarBinding includeProfileToolbar,
            @NonNull Toolbar toolbar, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull EpoxyRecyclerView epoxyRecyclerView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.includeProfileToolbar = includeProfileToolbar;
        this.toolbar = toolbar;
        this.swipeRefresh = swipeRefresh;
        this.epoxyRecyclerView = epoxyRecyclerView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the view comes back detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false so the returned View is the layout root itself;
        // attaching is done by hand afterwards. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when break leaves the labelled block it still holds the
        // id that was not found.
        int id = R.id.appBar;
        missingId: {
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) break missingId;
            id = R.id.collapsingToolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) break missingId;
            id = R.id.includeProfileToolbar;
            // The include is fetched as a plain View and then wrapped by the nested binding. A
            // missing header view therefore throws from that nested bind, before the toolbar is
            // checked.
            View includeProfileToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeProfileToolbar == null) break missingId;
            LayoutDashboardProfileToolbarBinding includeProfileToolbarBinding =
                    LayoutDashboardProfileToolbarBinding.bind(includeProfileToolbar);
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) break missingId;
            id = R.id.epoxyRecyclerView;
            EpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (epoxyRecyclerView == null) break missingId;
            // The cast assumes the layout root is a CoordinatorLayout; any other root type fails
            // here with ClassCastException.
            return new FragmentDashboardBinding((CoordinatorLayout) rootView, appBar,
                    collapsingToolbar, includeProfileToolbarBinding, toolbar, swipeRefresh,
                    epoxyRecyclerView);
        }
        // Reached only through break. getResourceName turns the numeric id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
