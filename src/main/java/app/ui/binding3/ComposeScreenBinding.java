/*
 * Turns the compose screen layout into a typed holder with a ComposeView and a MaterialToolbar,
 * both required. inflate produces the view tree and passes it on. bind resolves the two children
 * in order and either returns a complete binding or throws for the first ID it cannot find.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import app.res.primary.DimenRefs;
import app.res.primary.LayoutRefs;

public final class ComposeScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ComposeScreenBinding(@NonNull CoordinatorLayout root, @NonNull ComposeView composeView,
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
  public static ComposeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root rather than parent, and bind needs that
    // root. When attachToParent is true, parent is dereferenced, so null is not allowed in that
    // case.
    View root = inflater.inflate(LayoutRefs.layoutComposeScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failures. id is updated before every lookup, so
    // after a break it still holds the ID that produced null.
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

      return new ComposeScreenBinding((CoordinatorLayout) rootView, composeView, toolbar);
    }
    // getResourceName turns the numeric ID into a readable name for the message. It throws
    // Resources.NotFoundException instead if the ID does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
