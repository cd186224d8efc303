/*
 * Gives typed access to the details screen's list, error text and verify button under a
 * LinearLayout root. inflate creates the layout unattached, adds it to the parent only on request,
 * and passes the root to bind. bind finds the three views in order and then builds the holder.
 * Otherwise it throws a NullPointerException carrying the resource name of the first id it could
 * not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import ph.dranerex.tallano.R;

/**
 * Binds the fragment_application_details layout.
 */
public final class FragmentApplicationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView updateInfoErrorTextView;

  @NonNull
  public final MaterialButton verifyInfoButton;

  /**
   * Private: bind is the only way to get an instance, and it guarantees every field is non-null.
   */
  private FragmentApplicationDetailsBinding(@NonNull LinearLayout rootView, @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView updateInfoErrorTextView, @NonNull MaterialButton verifyInfoButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.updateInfoErrorTextView = updateInfoErrorTextView;
    this.verifyInfoButton = verifyInfoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicationDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is applied by hand, so the result is always the inflated root. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_application_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicationDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is recyclerView, updateInfoErrorTextView, then verifyInfoButton. For
      // example, with only the button missing, id is R.id.verifyInfoButton when break leaves the
      // block.
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.updateInfoErrorTextView;
      TextView updateInfoErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateInfoErrorTextView == null) {
        break missingId;
      }

      id = R.id.verifyInfoButton;
      MaterialButton verifyInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyInfoButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentApplicationDetailsBinding((LinearLayout) rootView, recyclerView, updateInfoErrorTextView, verifyInfoButton);
    }
    // Only reached through break; getResourceName expands the numeric id into its full name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
