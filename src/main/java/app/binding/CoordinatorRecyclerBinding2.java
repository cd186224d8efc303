/*
 * Wraps the coordinator_recycler layout, a CoordinatorLayout root with a RecyclerView and a
 * toolbar. The class name differs from the layout name, but inflate always uses
 * coordinator_recycler. bind checks recycler_list and then toolbar, and returns a holder only when
 * both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class CoordinatorRecyclerBinding2 implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  private CoordinatorRecyclerBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatorRecyclerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; the explicit addView below attaches
    // only when requested.
    View root = inflater.inflate(R.layout.coordinator_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorRecyclerBinding2 bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // The recyclerView field comes from the ID recycler_list, not recycler_view.
      id = R.id.recycler_list;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // After both lookups succeed, this cast still requires the root to be a CoordinatorLayout.
      return new CoordinatorRecyclerBinding2((CoordinatorLayout) rootView, recyclerView, toolbar);
    }
    // When recycler_list and toolbar are both missing, id is recycler_list, because the first
    // failed lookup leaves the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
