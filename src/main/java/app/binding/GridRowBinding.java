/*
 * Binds the grid_row layout: a ConstraintLayout root with five TextViews and three Guidelines held
 * as final fields. inflate creates the tree and delegates to bind. bind resolves eight IDs in
 * sequence and throws on the first absent one. Several fields are filled from IDs whose names
 * differ from the field names, so layout IDs cannot be inferred from field names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

/**
 * Binding for R.layout.grid_row.
 */
public final class GridRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline endGuideline;

  private GridRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull TextView unitText, @NonNull TextView dateText,
      @NonNull TextView statusText, @NonNull Guideline startGuideline,
      @NonNull Guideline middleGuideline, @NonNull Guideline endGuideline) {
    this.root = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.startGuideline = startGuideline;
    this.middleGuideline = middleGuideline;
    this.endGuideline = endGuideline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GridRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the explicit addView below attaches instead. A
    // true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridRowBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id holding the ID that was not found. The statements after
    // the block use it to name the missing view.
    missingId: {
      id = R.id.labelText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.unitText;
      TextView unitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      // dateText is read from R.id.dueDateText.
      id = R.id.dueDateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // statusText is read from R.id.stateText.
      id = R.id.stateText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // startGuideline takes the view with ID R.id.topGuideline.
      id = R.id.topGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      // endGuideline takes the view with ID R.id.lowerGuideline, so a guideline under
      // R.id.bottomGuideline is never looked up here.
      id = R.id.lowerGuideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // The positional arguments must stay in constructor order. The cast throws
      // ClassCastException unless the root is a ConstraintLayout.
      return new GridRowBinding((ConstraintLayout) rootView, labelText, valueText, unitText,
          dateText, statusText, startGuideline, middleGuideline, endGuideline);
    }
    // The numeric ID is turned into its resource name so the exception message reads, for example,
    // "Missing required view with ID: app:id/stateText" when the state view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
