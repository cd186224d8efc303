/*
 * Binds the fragment_form_options_cancel_application layout, a LinearLayout with two text inputs
 * and a confirm button. inflate builds the view tree and passes its root to bind. bind finds the
 * reason field, the note field and the button by id, in that order, and throws a
 * NullPointerException naming the first one missing. The binding itself reads no text and sets no
 * listeners.
 */
package ph.dranerex.tallano.form.impl.databinding;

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
 * Binds the fragment_form_options_cancel_application layout.
 */
public final class FragmentFormOptionsCancelApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both inputs are typed TextInputEditText, so the layout ids must point at that type or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextInputEditText reasonEditText;

  @NonNull
  public final TextInputEditText noteEditText;

  @NonNull
  public final MaterialButton confirmButton;

  private FragmentFormOptionsCancelApplicationBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText reasonEditText, @NonNull TextInputEditText noteEditText, @NonNull MaterialButton confirmButton) {
    this.rootView = rootView;
    this.reasonEditText = reasonEditText;
    this.noteEditText = noteEditText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormOptionsCancelApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormOptionsCancelApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so layout params come from parent when one is given; attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.fragment_form_options_cancel_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormOptionsCancelApplicationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reasonEditText;
      TextInputEditText reasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (reasonEditText == null) {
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

      // Reached only when all three lookups succeeded; the root must also be a LinearLayout for
      // the cast to pass.
      return new FragmentFormOptionsCancelApplicationBinding((LinearLayout) rootView, reasonEditText, noteEditText, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
