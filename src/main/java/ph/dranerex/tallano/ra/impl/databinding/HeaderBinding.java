/*
 * Gives typed access to three text views under a LinearLayout root. inflate inflates detached,
 * optionally adds the result to the parent, and then binds it. bind resolves the views in the
 * order name, number, search. It stops at the first missing one and throws with that view's
 * resource name.
 */
package ph.dranerex.tallano.ra.impl.databinding;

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

/**
 * Binds R.layout.ra_header, the drawer header of the RA home: the agent's name, employee number
 * and search key.
 */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final TextView searchView;

  private HeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView nameView,
      @NonNull TextView numberView, @NonNull TextView searchView) {
    this.rootView = rootView;
    this.nameView = nameView;
    this.numberView = numberView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, not by the inflater, so the returned
    // binding always wraps the header root itself.
    View root = inflater.inflate(R.layout.ra_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    // Views after a missing one are never looked up. For example, if numberView is absent,
    // searchView is not searched and the message names numberView.
    missingId: {
      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.numberView;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.searchView;
      TextView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new HeaderBinding((LinearLayout) rootView, nameView, numberView, searchView);
    }
    // id still holds the id that failed, which turns into the readable name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
