/*
 * Gives the login screen typed access to its username and password fields, error text and login
 * button under a LinearLayout root. The single inflate overload inflates the layout and passes the
 * root to bind. bind requires all four views, looking them up in field order. It builds the
 * binding when every lookup succeeds and otherwise throws a NullPointerException carrying the
 * missing view's resource name.
 */
package ph.dranerex.tallano.login.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.dranerex.tallano.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds the fragment_login layout: the username and password fields, the error text and the login
 * button, in a LinearLayout root.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; the four public fields are found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText usernameEditText;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final MaterialButton loginButton;

  private FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText usernameEditText, @NonNull TextInputEditText passwordEditText,
      @NonNull TextView errorTextView, @NonNull MaterialButton loginButton) {
    this.rootView = rootView;
    this.usernameEditText = usernameEditText;
    this.passwordEditText = passwordEditText;
    this.errorTextView = errorTextView;
    this.loginButton = loginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; a non-null parent only supplies the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Asking to attach with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run username, password, error text, then button, so a layout missing several views
    // reports the earliest of these.
    missingId: {
      id = R.id.usernameEditText;
      TextInputEditText usernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (usernameEditText == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      // The error text is required like the inputs, so a layout without it cannot be bound at all.
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a LinearLayout fails here with a
      // ClassCastException.
      return new FragmentLoginBinding((LinearLayout) rootView, usernameEditText, passwordEditText,
          errorTextView, loginButton);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
