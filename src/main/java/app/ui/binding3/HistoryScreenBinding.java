/*
 * Wraps the history screen layout and exposes its required ComposeView and MaterialToolbar as
 * final fields. inflate creates the tree and defers to bind. bind finds the two children by ID in
 * order and returns a binding only if both exist, otherwise throwing with the missing ID's name.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import app.res.primary.DimenRefs;
import app.res.primary.LayoutRefs;

public final class HistoryScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final MaterialToolbar toolbar;

  private HistoryScreenBinding(@NonNull CoordinatorLayout root, @NonNull ComposeView composeView,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.composeView = composeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static HistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the history root itself.
    // Attaching afterwards dereferences parent, which must then be non-null.
    View root = inflater.inflate(LayoutRefs.layoutHistoryScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryScreenBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. Breaking out on null lets the shared
    // failure path report that ID, for example the toolbar's ID when only the toolbar is absent.
    missingId: {
      id = DimenRefs.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = DimenRefs.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. Any other type fails this cast with
      // ClassCastException after both children were found.
      return new HistoryScreenBinding((CoordinatorLayout) rootView, composeView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
