/*
 * Binds the coordinator_list layout: a CoordinatorLayout root with a floating action button, an
 * included section, a RecyclerView, a SwipeRefreshLayout, a toolbar and a text view. bind looks
 * these up in a fixed order. For the included section it passes the found view to
 * ContentBinding.bind before continuing. The holder therefore exposes that section as a nested
 * binding object rather than as a View.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import databinding.ContentBinding;

public final class CoordinatorListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Holds a ContentBinding, not a view; the views of the included section are reached through it.
   */
  @NonNull
  public final ContentBinding includedContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView messageText;

  private CoordinatorListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull ContentBinding includedContent,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolbar, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.fab = fab;
    this.includedContent = includedContent;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coordinator_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.included_content;
      // Fetched as a plain View with no cast, because the nested binding takes over typing its
      // contents.
      View includedContent = ViewBindings.findChildViewById(rootView, id);
      if (includedContent == null) {
        break missingId;
      }
      // ContentBinding.bind runs as soon as the included view is found. It runs before
      // recycler_view, swipe_refresh, toolbar and message_text are checked, and its result is kept
      // only if all of those checks also pass.
      ContentBinding binding_includedContent = ContentBinding.bind(includedContent);

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.message_text;
      // message_text is the last lookup, so it is reached only when the five earlier children
      // exist.
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The nested binding, not the raw included view, is passed to the constructor, and the root
      // must be a CoordinatorLayout.
      return new CoordinatorListBinding((CoordinatorLayout) rootView, fab,
          binding_includedContent, recyclerView, swipeRefresh, toolbar, messageText);
    }
    // id names the first missing child in lookup order, for example fab when the floating action
    // button is absent, whatever else is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
