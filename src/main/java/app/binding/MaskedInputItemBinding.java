/*
 * Binds the masked_input_item layout: a ConstraintLayout root with an icon, a TextInputEditText
 * inside a TextInputLayout, a guideline, a MaskedEditText and a second TextInputLayout. inflate
 * creates the tree and delegates to bind. bind fetches the six children by ID in order, casting
 * each to its declared type. It throws on the first one absent, so a holder only exists when all
 * six references are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ph.dranerex.tallano.core.widget.MaskedEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

/**
 * Binding for R.layout.masked_input_item.
 */
public final class MaskedInputItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaskedEditText maskedInput;

  @NonNull
  public final TextInputLayout secondLayout;

  private MaskedInputItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextInputEditText inputText, @NonNull TextInputLayout inputLayout,
      @NonNull Guideline guideline, @NonNull MaskedEditText maskedInput,
      @NonNull TextInputLayout secondLayout) {
    this.root = rootView;
    this.iconImage = iconImage;
    this.inputText = inputText;
    this.inputLayout = inputLayout;
    this.guideline = guideline;
    this.maskedInput = maskedInput;
    this.secondLayout = secondLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MaskedInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes the parent without attaching, so layout parameters come from it. The
    // conditional addView below then attaches, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.masked_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaskedInputItemBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, the break leaves id at that lookup's ID. The code after the
    // block uses it for the message.
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The edit text is found before its enclosing layout, so if both are missing the message
      // names R.id.inputText.
      id = R.id.inputText;
      // The lookup does not check types. If the view with this ID is not a TextInputEditText, the
      // cast throws ClassCastException rather than the missing-view exception.
      TextInputEditText inputText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.maskedInput;
      // Cast to the project's MaskedEditText. A plain EditText under R.id.maskedInput would fail
      // here with ClassCastException.
      MaskedEditText maskedInput = (MaskedEditText) ViewBindings.findChildViewById(rootView, id);
      if (maskedInput == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      TextInputLayout secondLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // Arguments must match the constructor's positional order. The two TextInputLayout
      // parameters are especially easy to swap without a compile error.
      return new MaskedInputItemBinding((ConstraintLayout) rootView, iconImage, inputText,
          inputLayout, guideline, maskedInput, secondLayout);
    }
    // The ID of the failed lookup becomes a resource name such as "app:id/secondLayout" in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
