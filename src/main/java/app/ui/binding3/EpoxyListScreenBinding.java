/*
 * Wraps the Epoxy list screen layout and resolves a recycler, a swipe-refresh container, a toolbar
 * and two text views into final fields. inflate creates the tree and delegates to bind. bind
 * checks five child IDs in a fixed order and throws, naming the first one that is missing. The
 * root is exposed twice: as getRoot and as contentLayout.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;

import app.res.primary.DimenRefs;
import app.res.primary.LayoutRefs;

public final class EpoxyListScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * This holds the same object as root, because bind assigns the cast root view to it rather than
   * looking up a child. Changes made through either field affect one view.
   */
  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView statusView;

  private EpoxyListScreenBinding(@NonNull CoordinatorLayout root,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull CoordinatorLayout contentLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView emptyView, @NonNull TextView statusView) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.emptyView = emptyView;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static EpoxyListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then added by hand if requested. parent may be null only
    // when attachToParent is false.
    View root = inflater.inflate(LayoutRefs.layoutEpoxyListScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxyListScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: recyclerView, refreshLayout, toolbar, emptyView,
    // statusView. id is rewritten before each one, so a break reports the ID of whichever lookup
    // failed first.
    missingId: {
      id = DimenRefs.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never break out of the block. It does throw
      // ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = DimenRefs.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = DimenRefs.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = DimenRefs.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // statusView is resolved from DimenRefs.listStatus, an ID whose name differs from the
      // field's. Renaming either side needs to keep the two paired.
      id = DimenRefs.listStatus;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new EpoxyListScreenBinding((CoordinatorLayout) rootView, recyclerView, contentLayout,
          refreshLayout, toolbar, emptyView, statusView);
    }
    // This point is reached only through a break, so id always refers to a view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
