/*
 * Binds the recycler_item layout: a ConstraintLayout root with four TextViews, a RecyclerView and
 * five Guidelines kept in final fields. inflate creates the tree and hands it to bind. bind looks
 * up ten IDs in sequence and throws with the first missing ID's name. Four fields read IDs whose
 * names differ from the field names.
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
 * Binding for R.layout.recycler_item.
 */
public final class RecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Holds the list view only. No adapter is attached here.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline lowerGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  private RecyclerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull Guideline startGuideline,
      @NonNull RecyclerView itemList, @NonNull TextView labelText, @NonNull TextView valueText,
      @NonNull Guideline topGuideline, @NonNull Guideline middleGuideline,
      @NonNull Guideline lowerGuideline, @NonNull Guideline bottomGuideline) {
    this.root = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.startGuideline = startGuideline;
    this.itemList = itemList;
    this.labelText = labelText;
    this.valueText = valueText;
    this.topGuideline = topGuideline;
    this.middleGuideline = middleGuideline;
    this.lowerGuideline = lowerGuideline;
    this.bottomGuideline = bottomGuideline;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached, with parent used only for layout parameters. A true attachToParent
    // relies on parent being non-null for the addView below.
    View root = inflater.inflate(R.layout.recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, then searches. A break exits with id naming the view that was not found.
    missingId: {
      // titleText comes from R.id.headerText.
      id = R.id.headerText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // itemList comes from R.id.entryList.
      id = R.id.entryList;
      RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      // labelText comes from R.id.captionText.
      id = R.id.captionText;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // valueText comes from R.id.detailText.
      id = R.id.detailText;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Guidelines keep matching ID and field names in this layout, unlike the text and list
      // fields above.
      id = R.id.topGuideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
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

      // The ten children follow the constructor's parameter order. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new RecyclerItemBinding((ConstraintLayout) rootView, titleText, subtitleText,
          startGuideline, itemList, labelText, valueText, topGuideline, middleGuideline,
          lowerGuideline, bottomGuideline);
    }
    // Converts the failing numeric ID into its resource name for the exception. getResourceName
    // throws Resources.NotFoundException for an unnamed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
