/*
 * Binds the registration_form layout, a NestedScrollView holding several pieces. These are name,
 * email, notes and code inputs with their TextInputLayouts, a category dropdown, an agreement
 * check box, save and cancel buttons, a status TextView, a ConstraintLayout Barrier and Group, and
 * eight Space views. inflate builds the tree and delegates to bind. bind resolves all twenty-four
 * children in a fixed order and hands them to the private constructor; a missing child stops the
 * lookup and raises a NullPointerException with its resource name. Several ids are shared with
 * other bindings, so changes to those ids must be checked there too.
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
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.navigation.formargs.IdRes;
import app.navigation.formargs.LayoutRes;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RegistrationFormBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A ConstraintLayout Barrier, a helper that takes its position from the views it references. It
   * is still a required child here, so bind fails if it is absent.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCheckBox agreeCheckBox;

  @NonNull
  public final Button cancelButton;

  /**
   * Typed as AppCompatAutoCompleteTextView, not TextInputEditText. The view under
   * registration_category_dropdown must be that class or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatAutoCompleteTextView categoryDropdown;

  @NonNull
  public final TextInputLayout categoryLayout;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputLayout codeLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final Space spacerA;

  @NonNull
  public final Space spacerB;

  /**
   * Bound through the shared IdRes.spacer rather than a registration_ prefixed id like the other
   * letter spacers; ContactFormBinding binds the same id.
   */
  @NonNull
  public final Space spacerC;

  @NonNull
  public final Space spacerD;

  @NonNull
  public final Space spacerE;

  @NonNull
  public final Space spacerF;

  @NonNull
  public final Space spacerG;

  @NonNull
  public final Space spacerTop;

  /**
   * A ConstraintLayout Group whose visibility setting is applied to the views it references.
   */
  @NonNull
  public final Group footerGroup;

  @NonNull
  public final TextInputEditText notesInput;

  @NonNull
  public final TextInputLayout notesLayout;

  /**
   * Looked up by IdRes.primary_button, the id PinDialogBinding binds as confirmButton.
   */
  @NonNull
  public final Button saveButton;

  /**
   * Bound through IdRes.status_text, shared with ContactFormBinding and PinDialogBinding.
   */
  @NonNull
  public final TextView statusText;

  /**
   * Receives the views in an order unrelated to the lookup order in bind, matched by position.
   * Adding a view means editing the field, this parameter list and the call in bind together.
   */
  private RegistrationFormBinding(@NonNull NestedScrollView rootView, @NonNull Barrier barrier,
      @NonNull MaterialCheckBox agreeCheckBox, @NonNull Button cancelButton,
      @NonNull AppCompatAutoCompleteTextView categoryDropdown,
      @NonNull TextInputLayout categoryLayout, @NonNull TextInputEditText codeInput,
      @NonNull TextInputLayout codeLayout, @NonNull TextInputEditText emailInput,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText nameInput,
      @NonNull TextInputLayout nameLayout, @NonNull Space spacerA, @NonNull Space spacerB,
      @NonNull Space spacerC, @NonNull Space spacerD, @NonNull Space spacerE, @NonNull Space spacerF,
      @NonNull Space spacerG, @NonNull Space spacerTop, @NonNull Group footerGroup,
      @NonNull TextInputEditText notesInput, @NonNull TextInputLayout notesLayout,
      @NonNull Button saveButton, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.agreeCheckBox = agreeCheckBox;
    this.cancelButton = cancelButton;
    this.categoryDropdown = categoryDropdown;
    this.categoryLayout = categoryLayout;
    this.codeInput = codeInput;
    this.codeLayout = codeLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.spacerA = spacerA;
    this.spacerB = spacerB;
    this.spacerC = spacerC;
    this.spacerD = spacerD;
    this.spacerE = spacerE;
    this.spacerF = spacerF;
    this.spacerG = spacerG;
    this.spacerTop = spacerTop;
    this.footerGroup = footerGroup;
    this.notesInput = notesInput;
    this.notesLayout = notesLayout;
    this.saveButton = saveButton;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params without attaching; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(LayoutRes.registration_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups start at registration_top_space and end at registration_spacer_g. For example, if
    // registration_barrier is absent, the eight lookups before it pass, the exception names the
    // barrier id, and the fifteen later views are never searched.
    missingId: {
      id = IdRes.registration_top_space;
      Space spacerTop = ViewBindings.findChildViewById(rootView, id);
      if (spacerTop == null) {
        break missingId;
      }

      id = IdRes.registration_name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = IdRes.registration_spacer_a;
      Space spacerA = ViewBindings.findChildViewById(rootView, id);
      if (spacerA == null) {
        break missingId;
      }

      id = IdRes.registration_name_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = IdRes.registration_email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = IdRes.registration_spacer_b;
      Space spacerB = ViewBindings.findChildViewById(rootView, id);
      if (spacerB == null) {
        break missingId;
      }

      id = IdRes.registration_email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = IdRes.primary_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = IdRes.registration_barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // spacerC is found through IdRes.spacer, which sits between the barrier and status text
      // lookups in this order.
      id = IdRes.spacer;
      Space spacerC = ViewBindings.findChildViewById(rootView, id);
      if (spacerC == null) {
        break missingId;
      }

      id = IdRes.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = IdRes.registration_notes_input;
      TextInputEditText notesInput = ViewBindings.findChildViewById(rootView, id);
      if (notesInput == null) {
        break missingId;
      }

      id = IdRes.registration_spacer_d;
      Space spacerD = ViewBindings.findChildViewById(rootView, id);
      if (spacerD == null) {
        break missingId;
      }

      id = IdRes.registration_notes_layout;
      TextInputLayout notesLayout = ViewBindings.findChildViewById(rootView, id);
      if (notesLayout == null) {
        break missingId;
      }

      id = IdRes.registration_category_dropdown;
      AppCompatAutoCompleteTextView categoryDropdown = ViewBindings.findChildViewById(rootView, id);
      if (categoryDropdown == null) {
        break missingId;
      }

      id = IdRes.registration_spacer_e;
      Space spacerE = ViewBindings.findChildViewById(rootView, id);
      if (spacerE == null) {
        break missingId;
      }

      id = IdRes.registration_category_layout;
      TextInputLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = IdRes.registration_code_input;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = IdRes.registration_spacer_f;
      Space spacerF = ViewBindings.findChildViewById(rootView, id);
      if (spacerF == null) {
        break missingId;
      }

      id = IdRes.registration_code_layout;
      TextInputLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = IdRes.registration_cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = IdRes.registration_footer_group;
      Group footerGroup = ViewBindings.findChildViewById(rootView, id);
      if (footerGroup == null) {
        break missingId;
      }

      id = IdRes.registration_agree_check_box;
      MaterialCheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = IdRes.registration_spacer_g;
      Space spacerG = ViewBindings.findChildViewById(rootView, id);
      if (spacerG == null) {
        break missingId;
      }

      // The root is cast only after all twenty-four lookups succeed; a root that is not a
      // NestedScrollView throws ClassCastException.
      return new RegistrationFormBinding((NestedScrollView) rootView, barrier, agreeCheckBox,
          cancelButton, categoryDropdown, categoryLayout, codeInput, codeLayout, emailInput,
          emailLayout, nameInput, nameLayout, spacerA, spacerB, spacerC, spacerD, spacerE, spacerF,
          spacerG, spacerTop, footerGroup, notesInput, notesLayout, saveButton, statusText);
    }
    // getResourceName turns the id left by the break into a full resource name, which the
    // NullPointerException message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
