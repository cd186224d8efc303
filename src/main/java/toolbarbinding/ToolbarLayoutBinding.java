/*
 * View binding for a layout whose root is a CoordinatorLayout holding a ComposeView and a
 * MaterialToolbar. inflate builds the view tree and hands it to bind, which finds both children by
 * id and builds the binding. Callers then use the public view fields and getRoot.
 */
package toolbarbinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.ids.LayoutIds;
import app.resources.ids.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarLayoutBinding implements ViewBinding {

  private final CoordinatorLayout rootView;

  public final ComposeView composeView;

  public final MaterialToolbar toolbar;

  private ToolbarLayoutBinding(
      CoordinatorLayout rootView,
      ComposeView composeView,
      MaterialToolbar toolbar
  ) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.toolbar = toolbar;
  }

  /**
   * Looks up the ComposeView first, then the toolbar. Because id is overwritten only after the
   * first lookup succeeds, the error names whichever view was missing first. The root must be a
   * CoordinatorLayout, or the cast throws ClassCastException.
   */
  public static ToolbarLayoutBinding bind(View rootView) {
    var id = ViewIds.contentViewId;
    ComposeView composeView =
        (ComposeView) ViewBindings.findChildViewById(rootView, id);
    if (composeView != null) {
      id = ViewIds.listViewId;
      MaterialToolbar toolbar =
          (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar != null) {
        return new ToolbarLayoutBinding((CoordinatorLayout) rootView, composeView, toolbar);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ToolbarLayoutBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent
  ) {
    // Inflating against the parent without attaching it gives the root layout params from that
    // parent; the root is then attached only when asked. parent must be non-null when
    // attachToParent is true.
    var root = inflater.inflate(LayoutIds.layoutIdMain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

}
