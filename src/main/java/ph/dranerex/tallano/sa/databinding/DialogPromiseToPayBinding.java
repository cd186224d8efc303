/*
 * Gives typed access to the six child views of the promise-to-pay dialog: a helper text, a text
 * input layout, three text inputs and a submit button, all under a LinearLayout root. inflate
 * builds the layout and passes it to bind. bind resolves every child by id and returns the binding
 * only if all six are found.
 */
package ph.dranerex.tallano.sa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.dranerex.tallano.R;

/** Binds R.layout.dialog_promise_to_pay. */
public final class DialogPromiseToPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputEditText amountInputEditText;

  @NonNull
  public final TextInputEditText dateInputEditText;

  @NonNull
  public final TextInputEditText channelInputEditText;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * The constructor only stores the views; instances come from bind, which has already checked
   * that each view exists.
   */
  private DialogPromiseToPayBinding(@NonNull LinearLayout rootView, @NonNull TextView helperText, @NonNull TextInputLayout firstInputLayout, @NonNull TextInputEditText amountInputEditText, @NonNull TextInputEditText dateInputEditText, @NonNull TextInputEditText channelInputEditText, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.helperText = helperText;
    this.firstInputLayout = firstInputLayout;
    this.amountInputEditText = amountInputEditText;
    this.dateInputEditText = dateInputEditText;
    this.channelInputEditText = channelInputEditText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromiseToPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromiseToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the layout; attachToParent is honoured
    // just below by addView, so the root passed to bind is the dialog layout itself.
    View root = inflater.inflate(R.layout.dialog_promise_to_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromiseToPayBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first miss ends the block. For example, if
    // dateInputEditText is absent, id holds R.id.dateInputEditText, channelInputEditText and
    // submitButton are never searched, and the exception names the date field.
    missingId: {
      id = R.id.helperText;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.firstInputLayout;
      // The lookup is generic, so the declared type TextInputLayout decides the type of this view.
      TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = R.id.amountInputEditText;
      TextInputEditText amountInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountInputEditText == null) {
        break missingId;
      }

      id = R.id.dateInputEditText;
      TextInputEditText dateInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateInputEditText == null) {
        break missingId;
      }

      id = R.id.channelInputEditText;
      TextInputEditText channelInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (channelInputEditText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root throws
      // ClassCastException instead of the NullPointerException below.
      return new DialogPromiseToPayBinding((LinearLayout) rootView, helperText, firstInputLayout, amountInputEditText, dateInputEditText, channelInputEditText, submitButton);
    }
    // id is still the id of the view that failed, and getResourceName turns it into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
