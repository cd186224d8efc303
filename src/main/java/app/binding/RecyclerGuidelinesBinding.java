/*
 * Holds five TextViews and a RecyclerView from the recycler_guidelines layout, whose root is a
 * ConstraintLayout. Either inflate method builds the tree and passes it to bind. bind looks up the
 * six IDs in declaration order and stops at the first one missing, throwing a NullPointerException
 * with its resource name. The five TextView IDs share names with the performance-detail binding,
 * but each binding searches only its own inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.dranerex.tallano.R;

/** Binds R.layout.recycler_guidelines. */
public final class RecyclerGuidelinesBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind casts the root to that type; a layout with any other root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fstqpdTextView;

  @NonNull
  public final TextView fpd30TextView;

  @NonNull
  public final TextView spd30TextView;

  @NonNull
  public final TextView tpd30TextView;

  @NonNull
  public final TextView qpd30TextView;

  /**
   * Needs an adapter from the caller before it displays any rows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private RecyclerGuidelinesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView fstqpdTextView, @NonNull TextView fpd30TextView, @NonNull TextView spd30TextView, @NonNull TextView tpd30TextView, @NonNull TextView qpd30TextView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fstqpdTextView = fstqpdTextView;
    this.fpd30TextView = fpd30TextView;
    this.spd30TextView = spd30TextView;
    this.tpd30TextView = tpd30TextView;
    this.qpd30TextView = qpd30TextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerGuidelinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root's XML layout parameters are not resolved against
    // a container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerGuidelinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_guidelines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerGuidelinesBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block it holds the ID that failed. For
    // example, a missing qpd30TextView leaves id at R.id.qpd30TextView, and recyclerView is never
    // searched.
    int id;
    missingId: {
      id = R.id.fstqpdTextView;
      TextView fstqpdTextView = ViewBindings.findChildViewById(rootView, id);
      if (fstqpdTextView == null) {
        break missingId;
      }

      id = R.id.fpd30TextView;
      TextView fpd30TextView = ViewBindings.findChildViewById(rootView, id);
      if (fpd30TextView == null) {
        break missingId;
      }

      id = R.id.spd30TextView;
      TextView spd30TextView = ViewBindings.findChildViewById(rootView, id);
      if (spd30TextView == null) {
        break missingId;
      }

      id = R.id.tpd30TextView;
      TextView tpd30TextView = ViewBindings.findChildViewById(rootView, id);
      if (tpd30TextView == null) {
        break missingId;
      }

      id = R.id.qpd30TextView;
      TextView qpd30TextView = ViewBindings.findChildViewById(rootView, id);
      if (qpd30TextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RecyclerGuidelinesBinding((ConstraintLayout) rootView, fstqpdTextView, fpd30TextView, spd30TextView, tpd30TextView, qpd30TextView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
