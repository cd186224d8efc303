/*
 * Binds the form input layout, a ConstraintLayout root with a title, a text input and its wrapping
 * layout, an error view and a submit button. inflate builds the tree and bind resolves the five
 * children in a fixed order. The binding is returned only when every child is present; otherwise a
 * NullPointerException names the first absent ID.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.primary.DimenRefs;
import app.res.primary.LayoutRefs;

public final class FormInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatTextView errorView;

  @NonNull
  public final Button submitButton;

  private FormInputBinding(@NonNull ConstraintLayout root, @NonNull TextView titleView,
      @NonNull TextInputEditText inputField, @NonNull TextInputLayout inputLayout,
      @NonNull AppCompatTextView errorView, @NonNull Button submitButton) {
    this.root = root;
    this.titleView = titleView;
    this.inputField = inputField;
    this.inputLayout = inputLayout;
    this.errorView = errorView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FormInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the form's own root for bind to use. The manual
    // addView that follows requires a non-null parent when attaching is requested.
    View root = inflater.inflate(LayoutRefs.layoutFormInput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null. The message below can then name exactly which
    // of the five children is missing, for example formInputLayout's resource name if the title
    // and the input field were found.
    missingId: {
      id = DimenRefs.formTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = DimenRefs.formInputField;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = DimenRefs.formInputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = DimenRefs.formError;
      // findChildViewById is generic, so the cast to the declared type happens on assignment. A
      // view with this ID that is not an AppCompatTextView throws ClassCastException rather than
      // breaking out.
      AppCompatTextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = DimenRefs.formSubmitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout. It runs only after all five children have been
      // found.
      return new FormInputBinding((ConstraintLayout) rootView, titleView, inputField, inputLayout,
          errorView, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
