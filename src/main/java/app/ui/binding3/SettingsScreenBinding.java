/*
 * Wraps the settings screen layout, exposing its required ComposeView and MaterialToolbar as final
 * fields. inflate creates the tree and hands it to bind. bind checks the two IDs in order and
 * returns a binding only when both children exist, otherwise throwing with the name of the first
 * missing ID.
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

public final class SettingsScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final MaterialToolbar toolbar;

  private SettingsScreenBinding(@NonNull CoordinatorLayout root, @NonNull ComposeView composeView,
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
  public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching gives back the settings root, which bind needs. Adding it to
    // parent afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutRefs.layoutSettingsScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsScreenBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to the ID that failed. If the ComposeView is
    // missing, the toolbar lookup never runs and the ComposeView's ID is reported.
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

      // The cast assumes a CoordinatorLayout root. Any other root throws ClassCastException here,
      // after both children have been found.
      return new SettingsScreenBinding((CoordinatorLayout) rootView, composeView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
