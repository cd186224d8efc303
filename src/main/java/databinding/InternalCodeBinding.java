/*
 * Ties the internal_code layout to typed references: two text inputs and a confirm button under a
 * LinearLayout root. inflate builds the tree, and bind then looks up the three views in a fixed
 * order. If all three are found, bind returns a binding. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import ph.dranerex.tallano.R;

/**
 * Binds the internal_code layout.
 */
public final class InternalCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText internalCodeEditText;

  @NonNull
  public final TextInputEditText noteEditText;

  @NonNull
  public final MaterialButton confirmButton;

  private InternalCodeBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText internalCodeEditText, @NonNull TextInputEditText noteEditText, @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.internalCodeEditText = internalCodeEditText;
    this.noteEditText = noteEditText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for its layout params, because attachToParent is passed as
    // false; the view is attached by hand below. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.internal_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before it searches, so a break leaves id naming the first
    // view not found. For example, with noteEditText absent, the message names noteEditText and
    // confirmButton is never searched for.
    missingId: {
      id = R.id.internalCodeEditText;
      TextInputEditText internalCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (internalCodeEditText == null) {
        break missingId;
      }

      id = R.id.noteEditText;
      TextInputEditText noteEditText = ViewBindings.findChildViewById(rootView, id);
      if (noteEditText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // By this point every child view has been found. The root itself must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new InternalCodeBinding((LinearLayout) rootView, internalCodeEditText, noteEditText, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
