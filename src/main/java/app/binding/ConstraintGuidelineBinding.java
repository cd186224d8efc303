/*
 * Binds the constraint_guideline layout, a ConstraintLayout root holding a RecyclerView, three
 * text views and four Guideline children. inflate creates the tree and always passes it through
 * bind, which resolves the eight children one after another and builds the holder only when all
 * are present. The lookup order decides which ID is reported when several are absent. That order
 * is neither the field order nor the alphabetical order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import app.R;

public final class ConstraintGuidelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Parameters follow the lookup order, not the field declaration order. Arguments are positional,
   * so swapping two same-typed parameters, such as two TextViews or two Guidelines, would still
   * compile and would bind the wrong views.
   */
  private ConstraintGuidelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull Guideline bottomGuideline,
      @NonNull TextView thirdText, @NonNull Guideline middleGuideline,
      @NonNull Guideline startGuideline, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.bottomGuideline = bottomGuideline;
    this.thirdText = thirdText;
    this.middleGuideline = middleGuideline;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintGuidelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params built for that
    // parent. The addView below then attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.constraint_guideline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintGuidelineBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // The labelled block lets each failed lookup jump past the return to the shared error path,
    // with id recording the ID that failed. Example: if label_first and top_guideline are both
    // absent, label_first is checked second and top_guideline last, so only label_first is
    // reported.
    missingId: {
      id = R.id.items_recycler;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // firstText, secondText and thirdText come from label_first, label_second and label_third,
      // while recyclerView comes from items_recycler.
      id = R.id.label_first;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.label_second;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.label_third;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.middle_guideline;
      Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the children were already
      // verified above.
      return new ConstraintGuidelineBinding((ConstraintLayout) rootView, recyclerView, firstText,
          secondText, bottomGuideline, thirdText, middleGuideline, startGuideline, topGuideline);
    }
    // getResourceName turns the failing integer ID back into its resource name, so the exception
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
