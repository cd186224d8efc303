/*
 * Binds the login_form layout to typed fields: a CoordinatorLayout root and eleven child views,
 * including buttons, the text input and its layout, hint and error text, and a toolbar. inflate
 * builds the tree without attaching it through the inflater and hands it to bind. bind looks up
 * the IDs in order, stops at the first missing one and throws NullPointerException with that ID's
 * resource name. Several IDs are shared with DialogButtonsBinding, so the same layout IDs carry
 * different field names here.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class LoginFormBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button emailButton;

  @NonNull
  public final Button passwordButton;

  /**
   * Found by its own ID from the root, independently of inputLayout.
   */
  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Button helpButton;

  /**
   * Private, so instances come only from bind, after all eleven children are found.
   */
  private LoginFormBinding(@NonNull CoordinatorLayout rootView, @NonNull Button emailButton,
      @NonNull Button passwordButton, @NonNull TextInputEditText inputText,
      @NonNull TextInputLayout inputLayout, @NonNull MaterialButton submitButton,
      @NonNull MaterialButton cancelButton, @NonNull TextView hintText,
      @NonNull TextView errorText, @NonNull MaterialButton resetButton,
      @NonNull MaterialToolbar toolbar, @NonNull Button helpButton) {
    this.rootView = rootView;
    this.emailButton = emailButton;
    this.passwordButton = passwordButton;
    this.inputText = inputText;
    this.inputLayout = inputLayout;
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.hintText = hintText;
    this.errorText = errorText;
    this.resetButton = resetButton;
    this.toolbar = toolbar;
    this.helpButton = helpButton;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is this layout's root. The parent is passed
    // only for layout params.
    View root = inflater.inflate(R.layout.login_form, parent, false);
    // Attaching after inflation keeps the binding's root the inflated view either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so a failed lookup can still be named after control leaves
    // the block.
    int id;
    // The first null lookup breaks out here. Later IDs are never checked, so the exception reports
    // only that first missing view.
    missingId: {
      id = R.id.email_button;
      Button emailButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.password_button;
      Button passwordButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (passwordButton == null) {
        break missingId;
      }

      id = R.id.input_text;
      // A view with this ID of a different class fails with ClassCastException instead of the
      // missing-view message.
      TextInputEditText inputText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // submitButton is read from primary_button and cancelButton from secondary_button.
      // DialogButtonsBinding reads the same two IDs into its negative and neutral buttons.
      id = R.id.primary_button;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton cancelButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // hintText comes from header_text and errorText from message_text.
      id = R.id.header_text;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // resetButton is read from close_button.
      id = R.id.close_button;
      MaterialButton resetButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // help_button is looked up last, so it is reported missing only when every earlier ID was
      // found.
      id = R.id.help_button;
      Button helpButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type throws ClassCastException after all
      // lookups have succeeded.
      return new LoginFormBinding((CoordinatorLayout) rootView, emailButton, passwordButton,
          inputText, inputLayout, submitButton, cancelButton, hintText, errorText, resetButton,
          toolbar, helpButton);
    }
    // Turns the failing ID into its package:id/name form. For example, a missing toolbar gives a
    // message ending in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
