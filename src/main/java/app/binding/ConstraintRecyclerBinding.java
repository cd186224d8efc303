/*
 * Gives typed access to three text views and a RecyclerView of the constraint_recycler layout,
 * whose root must be a ConstraintLayout. Both inflate overloads build the view tree and pass it to
 * bind. bind looks the four views up in field order and throws, naming the first id it could not
 * find, if any is absent.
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

/** Binds R.layout.constraint_recycler. */
public final class ConstraintRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView svTextView;

  @NonNull
  public final TextView svMinusOneTextView;

  @NonNull
  public final TextView svMinusTwoTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind after all four lookups succeeded.
   */
  private ConstraintRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView svTextView, @NonNull TextView svMinusOneTextView, @NonNull TextView svMinusTwoTextView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.svTextView = svTextView;
    this.svMinusOneTextView = svMinusOneTextView;
    this.svMinusTwoTextView = svMinusTwoTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static ConstraintRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only supplies layout params here, and addView below
    // attaches the root when asked.
    View root = inflater.inflate(R.layout.constraint_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintRecyclerBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.svTextView;
      TextView svTextView = ViewBindings.findChildViewById(rootView, id);
      if (svTextView == null) {
        break missingId;
      }

      id = R.id.svMinusOneTextView;
      TextView svMinusOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (svMinusOneTextView == null) {
        break missingId;
      }

      id = R.id.svMinusTwoTextView;
      TextView svMinusTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (svMinusTwoTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findChildViewById searches below rootView and returns null when no view has this id.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new ConstraintRecyclerBinding((ConstraintLayout) rootView, svTextView, svMinusOneTextView, svMinusTwoTextView, recyclerView);
    }
    // Example: if svTextView and svMinusOneTextView are found but svMinusTwoTextView is not, the
    // block is left at that check and id is R.id.svMinusTwoTextView. recyclerView is never looked
    // up, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
