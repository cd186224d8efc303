/*
 * Binds the detail_row layout: a ConstraintLayout root holding seven TextViews and five
 * Guidelines, each exposed as a final public field. A caller either calls inflate to create a
 * fresh tree and bind it, or calls bind on a tree it already has. Both paths end in bind. bind
 * checks twelve IDs one after another, stops at the first that is absent and reports that ID's
 * resource name. Once built, the holder's references never change.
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
 * Binding for R.layout.detail_row.
 */
public final class DetailRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  /**
   * Filled from the view with ID R.id.nameText, not an ID named after this field.
   */
  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline upperGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline lowerGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  private DetailRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView dateText, @NonNull TextView amountText,
      @NonNull TextView labelText, @NonNull TextView valueText, @NonNull TextView statusText,
      @NonNull Guideline topGuideline, @NonNull Guideline upperGuideline,
      @NonNull Guideline middleGuideline, @NonNull Guideline lowerGuideline,
      @NonNull Guideline bottomGuideline) {
    this.root = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.statusText = statusText;
    this.topGuideline = topGuideline;
    this.upperGuideline = upperGuideline;
    this.middleGuideline = middleGuideline;
    this.lowerGuideline = lowerGuideline;
    this.bottomGuideline = bottomGuideline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but false, so it can derive layout parameters without attaching
    // the view. The addView below does the attaching on request, which means parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing ID makes bind throw, so inflate fails with the same NullPointerException instead
    // of returning a partial holder.
    return bind(root);
  }

  @NonNull
  public static DetailRowBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so a break carries the failing ID to the code after
    // this block. If nothing is missing, the return inside the block skips the throw.
    missingId: {
      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The subtitle field is looked up under R.id.nameText. If the layout ID is renamed, this
      // line must follow, or bind will fail with that name in the message.
      id = R.id.nameText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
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

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Guidelines are checked only after all seven text views. If a text view and a guideline are
      // both missing, the message names the text view.
      id = R.id.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.upperGuideline;
      Guideline upperGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (upperGuideline == null) {
        break missingId;
      }

      id = R.id.middleGuideline;
      Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.lowerGuideline;
      Guideline lowerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (lowerGuideline == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // Arguments are passed positionally, so their order must match the constructor's parameter
      // list. Swapping two TextViews compiles but silently binds the wrong fields. The cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new DetailRowBinding((ConstraintLayout) rootView, titleText, subtitleText, dateText,
          amountText, labelText, valueText, statusText, topGuideline, upperGuideline,
          middleGuideline, lowerGuideline, bottomGuideline);
    }
    // getResourceName turns the int ID into a "package:type/name" string for the message, and
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
