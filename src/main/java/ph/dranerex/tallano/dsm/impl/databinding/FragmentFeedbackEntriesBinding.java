/*
 * Gives the feedback entries screen handles to its toolbar, a message text, a swipe-refresh list,
 * an add button and an included loading area. inflate builds the layout and passes its root to
 * bind. bind looks up each child in order and wraps the included view in its own ContentBinding.
 * It throws on the first missing id. This is the only binding in this group whose root is a
 * CoordinatorLayout.
 */
package ph.dranerex.tallano.dsm.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import databinding.ContentBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.dranerex.tallano.R;

/** Binds R.layout.fragment_feedback_entries. */
public final class FragmentFeedbackEntriesBinding implements ViewBinding {
  /**
   * A CoordinatorLayout, unlike the LinearLayout roots of the other screens here; getRoot returns
   * this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FloatingActionButton fabAdd;

  /**
   * A nested binding for the included layout; its inner views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final ContentBinding layoutLoading;

  private FragmentFeedbackEntriesBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView messageText, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView, @NonNull FloatingActionButton fabAdd, @NonNull ContentBinding layoutLoading) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.messageText = messageText;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.fabAdd = fabAdd;
    this.layoutLoading = layoutLoading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackEntriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand if asked; a null parent with attachToParent true
    // throws from addView.
    View root = inflater.inflate(R.layout.fragment_feedback_entries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackEntriesBinding bind(@NonNull View rootView) {
    // Last id looked up; on failure it names the first missing view in the order the lookups run.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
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

      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      // The include is looked up as a plain View so its presence can be checked by id before it is
      // bound.
      View layoutLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingView == null) {
        break missingId;
      }
      // Runs only after the include was found. Any failure inside ContentBinding.bind propagates
      // from here and is not turned into this method's missing-id message.
      ContentBinding layoutLoading = ContentBinding.bind(layoutLoadingView);

      // Casts the root to CoordinatorLayout; a layout with a different root type throws
      // ClassCastException.
      return new FragmentFeedbackEntriesBinding((CoordinatorLayout) rootView, toolbar, messageText, swipeRefresh, recyclerView, fabAdd, layoutLoading);
    }
    // The full resource name makes the message point at the exact layout entry, for example one
    // ending in id/fabAdd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
