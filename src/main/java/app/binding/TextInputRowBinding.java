/*
 * Binds the text_input_row layout: a LinearLayout root holding a TextInputEditText and a
 * TextInputLayout. inflate builds the tree and calls bind. bind fetches the two children by ID and
 * throws, naming the absent ID, if either is missing.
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

/**
 * Binding for R.layout.text_input_row.
 */
public final class TextInputRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final TextInputLayout inputLayout;

  private TextInputRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText inputText, @NonNull TextInputLayout inputLayout) {
    this.root = rootView;
    this.inputText = inputText;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TextInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. The explicit addView below handles attachment and needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.text_input_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputRowBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the unresolved ID for the message built after this block.
    missingId: {
      // The edit text is looked up by R.id.fieldInputText and checked before its layout, so if
      // both are absent the error names this ID.
      id = R.id.fieldInputText;
      TextInputEditText inputText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // The layout is looked up by R.id.fieldInputLayout.
      id = R.id.fieldInputLayout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new TextInputRowBinding((LinearLayout) rootView, inputText, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
