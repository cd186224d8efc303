/*
 * Binds the pin_dialog layout: a NestedScrollView with a confirm Button, a status TextView, and
 * two input fields each paired with its TextInputLayout. inflate builds the tree and calls bind.
 * bind finds the six children by id and throws a NullPointerException naming the first missing
 * one, so only a complete set reaches the private constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.navigation.formargs.IdRes;
import app.navigation.formargs.LayoutRes;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PinDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Looked up by the shared id IdRes.primary_button, which RegistrationFormBinding binds as
   * saveButton.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextInputEditText pinInput;

  @NonNull
  public final TextInputLayout pinLayout;

  /**
   * The parameter order differs from the field order, with statusText second here. Arguments are
   * matched by position, so the call in bind must follow this list, not the field declarations.
   */
  private PinDialogBinding(@NonNull NestedScrollView rootView, @NonNull Button confirmButton,
      @NonNull TextView statusText, @NonNull TextInputEditText codeInput,
      @NonNull TextInputLayout codeLayout, @NonNull TextInputEditText pinInput,
      @NonNull TextInputLayout pinLayout) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.codeInput = codeInput;
    this.codeLayout = codeLayout;
    this.statusText = statusText;
    this.pinInput = pinInput;
    this.pinLayout = pinLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the root only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(LayoutRes.pin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each id is assigned before its lookup, so a break carries the failing id out. If
    // pin_code_layout is missing, the button, status text and code input have already passed and
    // that id is reported.
    missingId: {
      id = IdRes.primary_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = IdRes.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = IdRes.pin_code_input;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = IdRes.pin_code_layout;
      TextInputLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = IdRes.pin_input;
      TextInputEditText pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      id = IdRes.pin_layout;
      TextInputLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      // The cast to NestedScrollView comes after every child is found; a root of another class
      // throws ClassCastException.
      return new PinDialogBinding((NestedScrollView) rootView, confirmButton, statusText, codeInput,
          codeLayout, pinInput, pinLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
