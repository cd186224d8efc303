/*
 * Binds a ConstraintLayout whose three TextViews use the IDs rowTitleText, rowValueText and
 * rowSubtitleText. There is no inflate method, so callers must already hold an inflated tree and
 * pass its root to bind. bind resolves the three views in order and throws, naming the first
 * absent ID.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

/**
 * Binding for a layout holding three text views.
 */
public final class TripleTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  private TripleTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView valueText, @NonNull TextView subtitleText) {
    this.root = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TripleTextBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID before its lookup, so a break exits with the missing one.
    missingId: {
      id = R.id.rowTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rowValueText;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The subtitle is looked up last, so it is reported only when the title and value views are
      // both present.
      id = R.id.rowSubtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Arguments are positional (title, value, subtitle). The cast throws ClassCastException for
      // a root that is not a ConstraintLayout.
      return new TripleTextBinding((ConstraintLayout) rootView, titleText, valueText, subtitleText);
    }
    // For example, if only the value view is missing, the message ends with the resource name of
    // R.id.rowValueText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
