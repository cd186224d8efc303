/*
 * Gives the contract list screen in this module typed handles to an AppCompat toolbar, a
 * swipe-refresh container and a RecyclerView. inflate builds the layout and passes its root to
 * bind. bind finds each child by id in turn and constructs the binding only when all three exist;
 * otherwise it throws, naming the first missing id.
 */
package ph.dranerex.tallano.dsm.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.dranerex.tallano.R;

/**
 * Binds the fragment_dsm_contract layout.
 */
public final class FragmentDsmContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the AppCompat Toolbar rather than MaterialToolbar, so only Toolbar methods are
   * available through this field.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentDsmContractBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDsmContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDsmContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then attaches by hand if asked; a null parent with
    // attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.fragment_dsm_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDsmContractBinding bind(@NonNull View rootView) {
    // Last id tried, read only on the error path to name the view that was not found.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's root is not a
      // LinearLayout.
      return new FragmentDsmContractBinding((LinearLayout) rootView, toolbar, swipeRefresh, recyclerView);
    }
    // Builds the message from the full resource name, so a missing swipeRefresh is reported by its
    // layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
