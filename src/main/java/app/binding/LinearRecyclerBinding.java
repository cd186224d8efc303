/*
 * Holds the textView and recyclerView children of the linear_recycler layout together with its
 * LinearLayout root. Either inflate method builds the tree and hands it to bind. bind looks up
 * textView and then recyclerView, and throws a NullPointerException with the resource name of the
 * first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.dranerex.tallano.R;

/**
 * Binds the linear_recycler layout.
 */
public final class LinearRecyclerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Shows nothing until the caller gives it an adapter and, unless the layout already sets one, a
   * layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private LinearRecyclerBinding(@NonNull LinearLayout rootView, @NonNull TextView textView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.textView = textView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinearRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; adding it to
    // the parent happens separately below.
    View root = inflater.inflate(R.layout.linear_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LinearRecyclerBinding((LinearLayout) rootView, textView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
