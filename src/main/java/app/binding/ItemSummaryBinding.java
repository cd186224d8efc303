/*
 * Binds the item_summary layout: a ConstraintLayout root with five TextViews, a RecyclerView and
 * six Guidelines, each stored in a final public field. inflate builds the tree and forwards it to
 * bind. bind verifies twelve IDs in a fixed order and builds the holder only when all are found.
 * Four guideline fields are filled from IDs named one step off their field names, so the mapping
 * in bind is the reference for which layout guideline each field holds.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

/**
 * Binding for R.layout.item_summary.
 */
public final class ItemSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Only the view reference is bound here. No adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline extraGuideline;

  private ItemSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView nameText, @NonNull TextView dateText, @NonNull TextView amountText,
      @NonNull Guideline startGuideline, @NonNull RecyclerView itemList,
      @NonNull TextView statusText, @NonNull Guideline topGuideline,
      @NonNull Guideline middleGuideline, @NonNull Guideline bottomGuideline,
      @NonNull Guideline endGuideline, @NonNull Guideline extraGuideline) {
    this.root = rootView;
    this.titleText = titleText;
    this.nameText = nameText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.startGuideline = startGuideline;
    this.itemList = itemList;
    this.statusText = statusText;
    this.topGuideline = topGuideline;
    this.middleGuideline = middleGuideline;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.extraGuideline = extraGuideline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created without attaching, passing parent only for layout parameters. The
    // addView below attaches it, and a true flag requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSummaryBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break from this labeled block exits with the missing
    // ID in id and falls through to the throw.
    missingId: {
      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // The start guideline is checked before itemList. If both are missing, the error names
      // R.id.startGuideline.
      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.itemList;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Field middleGuideline reads R.id.upperGuideline.
      id = R.id.upperGuideline;
      Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      // Field bottomGuideline reads R.id.middleGuideline.
      id = R.id.middleGuideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // Field endGuideline reads R.id.lowerGuideline.
      id = R.id.lowerGuideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // Field extraGuideline reads R.id.bottomGuideline. After this shift, every guideline ID from
      // top to bottom, plus startGuideline, is bound to exactly one field.
      id = R.id.bottomGuideline;
      Guideline extraGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (extraGuideline == null) {
        break missingId;
      }

      // The twelve children are passed positionally. Reordering two arguments of the same type
      // compiles but binds them to the wrong fields. The cast fails with ClassCastException for a
      // root that is not a ConstraintLayout.
      return new ItemSummaryBinding((ConstraintLayout) rootView, titleText, nameText, dateText,
          amountText, startGuideline, itemList, statusText, topGuideline, middleGuideline,
          bottomGuideline, endGuideline, extraGuideline);
    }
    // Builds a readable message from the last ID tried. getResourceName throws
    // Resources.NotFoundException if that ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
