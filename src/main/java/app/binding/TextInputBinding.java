/*
 * Binds the text_input layout to a LinearLayout root, a TextInputEditText and its TextInputLayout.
 * inflate builds the tree, and bind looks up the edit field first and the layout second. bind
 * throws a NullPointerException naming whichever of the two is missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

public final class TextInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText inputEdit;

  @NonNull
  public final TextInputLayout inputLayout;

  private TextInputBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText inputEdit,
      @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so parent only supplies layout params. addView below attaches
    // it when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so the throw after the block reports the view whose lookup
    // failed, for example inputLayout when only that one is absent.
    missingId: {
      id = R.id.inputEdit;
      TextInputEditText inputEdit = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // Both views are non-null here because each null result broke out above.
      return new TextInputBinding((LinearLayout) rootView, inputEdit, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
