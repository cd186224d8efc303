/*
 * Binds the guideline_stats layout, exposing a ConstraintLayout root, five stat text views and
 * three Guideline views as fields. inflate creates the tree and passes it to bind, which looks up
 * eight ids in order. If any is absent, bind throws a NullPointerException naming the first one
 * not found.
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

public final class GuidelineStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstStat;

  @NonNull
  public final TextView secondStat;

  @NonNull
  public final TextView thirdStat;

  @NonNull
  public final TextView fourthStat;

  @NonNull
  public final TextView fifthStat;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * Private; bind is the only caller and passes the views in the order it found them.
   */
  private GuidelineStatsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstStat,
      @NonNull TextView secondStat, @NonNull TextView thirdStat, @NonNull TextView fourthStat,
      @NonNull TextView fifthStat, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineMiddle, @NonNull Guideline guidelineEnd) {
    this.rootView = rootView;
    this.firstStat = firstStat;
    this.secondStat = secondStat;
    this.thirdStat = thirdStat;
    this.fourthStat = fourthStat;
    this.fifthStat = fifthStat;
    this.guidelineStart = guidelineStart;
    this.guidelineMiddle = guidelineMiddle;
    this.guidelineEnd = guidelineEnd;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidelineStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false lets parent supply layout params while the root stays detached. addView
    // then attaches it when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.guideline_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidelineStatsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // A break from this block skips the return, so control reaches the throw only with id set to
    // the last id tried, which is the first one missing.
    missingId: {
      id = R.id.stat1;
      TextView firstStat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstStat == null) {
        break missingId;
      }

      id = R.id.stat2;
      TextView secondStat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondStat == null) {
        break missingId;
      }

      // Field names and ids differ here: thirdStat is found by R.id.text5 and fourthStat by
      // R.id.text6, while firstStat, secondStat and fifthStat use stat ids. Renaming either view
      // in the layout must keep these ids in step.
      id = R.id.text5;
      TextView thirdStat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdStat == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView fourthStat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthStat == null) {
        break missingId;
      }

      id = R.id.stat5;
      TextView fifthStat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthStat == null) {
        break missingId;
      }

      // Guidelines are required just like the text views, so a layout lacking any of the three
      // fails bind.
      id = R.id.guidelineStart;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineMiddle;
      Guideline guidelineMiddle = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      return new GuidelineStatsBinding((ConstraintLayout) rootView, firstStat, secondStat,
          thirdStat, fourthStat, fifthStat, guidelineStart, guidelineMiddle, guidelineEnd);
    }
    // The message carries the resource name of the missing id, for example the guidelineEnd entry
    // when only that guideline is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
