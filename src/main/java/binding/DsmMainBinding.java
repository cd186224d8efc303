/*
 * View binding for dsm_main, whose root is itself the drawer layout. inflate builds the view tree
 * and hands it to bind, which casts the root and looks up the navigation view by id. If that child
 * is missing, bind throws with the id's resource name instead of returning a partial binding.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.navigation.NavigationView;
import ph.dranerex.tallano.R;

/**
 * Binds the dsm_main layout: the drawer layout at the root and its navigation view.
 */
public final class DsmMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  /**
   * rootView and drawerLayout hold the same view, because the layout's root is the drawer.
   */
  private DsmMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsmMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsmMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added by addView below, so the root is added to the parent
    // once. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.dsm_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsmMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break to the shared throw below, with id still
    // holding the id that was not found.
    missingId: {
      // Throws ClassCastException if the layout's root is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new DsmMainBinding((DrawerLayout) rootView, drawerLayout, navigationView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
