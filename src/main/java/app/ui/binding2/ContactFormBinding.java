/*
 * Binds the contact_form layout: a NestedScrollView holding input and TextInputLayout pairs for
 * address, phone, email, an extra field, name and password, plus two ConstraintLayout Groups, a
 * Space, a status TextView and a submit Button. inflate creates the tree and delegates to bind.
 * bind resolves all seventeen children by id in a fixed order and only then calls the private
 * constructor. The fields are public and final, so the binding is a fixed map from ids to views
 * for whoever owns the screen.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.navigation.formargs.IdRes;
import app.navigation.formargs.LayoutRes;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ContactFormBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputLayout addressLayout;

  /**
   * Typed as MaskedEditText rather than TextInputEditText. The assignment from the lookup casts,
   * so the view under contact_phone_input must be of that class or bind throws ClassCastException.
   */
  @NonNull
  public final MaskedEditText phoneInput;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText extraInput;

  @NonNull
  public final TextInputLayout extraLayout;

  @NonNull
  public final TextInputEditText nameInput;

  /**
   * A ConstraintLayout Group: changing its visibility applies to the views it references, and it
   * is bound like any other child.
   */
  @NonNull
  public final Group nameGroup;

  @NonNull
  public final TextInputLayout nameLayout;

  /**
   * Looked up by the shared id IdRes.spacer, which RegistrationFormBinding also binds, so renaming
   * that id affects both layouts.
   */
  @NonNull
  public final Space spacer;

  /**
   * Bound through IdRes.status_text, the same id used by PinDialogBinding and
   * RegistrationFormBinding.
   */
  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final Group passwordGroup;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final Button submitButton;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter.
   * Arguments are matched by position.
   */
  private ContactFormBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText addressInput, @NonNull TextInputLayout addressLayout,
      @NonNull MaskedEditText phoneInput, @NonNull TextInputLayout phoneLayout,
      @NonNull TextInputEditText emailInput, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputEditText extraInput, @NonNull TextInputLayout extraLayout,
      @NonNull TextInputEditText nameInput, @NonNull Group nameGroup,
      @NonNull TextInputLayout nameLayout, @NonNull Space spacer, @NonNull TextView statusText,
      @NonNull TextInputEditText passwordInput, @NonNull Group passwordGroup,
      @NonNull TextInputLayout passwordLayout, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.addressLayout = addressLayout;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.extraInput = extraInput;
    this.extraLayout = extraLayout;
    this.nameInput = nameInput;
    this.nameGroup = nameGroup;
    this.nameLayout = nameLayout;
    this.spacer = spacer;
    this.statusText = statusText;
    this.passwordInput = passwordInput;
    this.passwordGroup = passwordGroup;
    this.passwordLayout = passwordLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then adds the root only if asked; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(LayoutRes.contact_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The lookups below run in this order, and that order decides which id is reported. If both
    // contact_email_input and contact_submit_button are absent, the exception names only the email
    // input, and the later views are never searched.
    missingId: {
      id = IdRes.contact_address_input;
      TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = IdRes.contact_address_layout;
      TextInputLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = IdRes.contact_phone_input;
      MaskedEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = IdRes.contact_phone_layout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = IdRes.contact_email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = IdRes.contact_email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = IdRes.contact_extra_input;
      TextInputEditText extraInput = ViewBindings.findChildViewById(rootView, id);
      if (extraInput == null) {
        break missingId;
      }

      id = IdRes.contact_extra_layout;
      TextInputLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = IdRes.contact_name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = IdRes.contact_name_group;
      Group nameGroup = ViewBindings.findChildViewById(rootView, id);
      if (nameGroup == null) {
        break missingId;
      }

      id = IdRes.contact_name_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = IdRes.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = IdRes.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = IdRes.contact_password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = IdRes.contact_password_group;
      Group passwordGroup = ViewBindings.findChildViewById(rootView, id);
      if (passwordGroup == null) {
        break missingId;
      }

      id = IdRes.contact_password_layout;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = IdRes.contact_submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast only after all seventeen lookups pass. A root that is not a
      // NestedScrollView throws ClassCastException even when every child is present.
      return new ContactFormBinding((NestedScrollView) rootView, addressInput, addressLayout,
          phoneInput, phoneLayout, emailInput, emailLayout, extraInput, extraLayout, nameInput,
          nameGroup, nameLayout, spacer, statusText, passwordInput, passwordGroup, passwordLayout,
          submitButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The thrown
    // type is NullPointerException, so code handling a missing view must catch that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
