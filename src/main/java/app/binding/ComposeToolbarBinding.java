/*
 * Gives typed access to the compose_toolbar layout: a CoordinatorLayout root, a ComposeView and a
 * MaterialToolbar, all held in final fields. inflate builds the view tree and passes it to bind.
 * bind looks up each child by ID in a fixed order and creates the holder only if every lookup
 * succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

/**
 * Binding for R.layout.compose_toolbar.
 */
public final class ComposeToolbarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ComposeToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ComposeView composeView, @NonNull MaterialToolbar toolbar) {
    this.root = rootView;
    this.composeView = composeView;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComposeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. The parent only supplies layout
    // parameters here, and attaching is done explicitly below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.compose_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id set to the lookup that failed. For example, if
    // composeView is found but toolbar is not, id is still R.id.toolbar when the message is built.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a CoordinatorLayout.
      return new ComposeToolbarBinding((CoordinatorLayout) rootView, composeView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
