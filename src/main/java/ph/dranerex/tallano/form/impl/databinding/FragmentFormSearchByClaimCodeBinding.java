/*
 * Binds the fragment_form_search_by_claim_code layout: a LinearLayout holding a TextInputLayout, a
 * TextInputEditText and a search button. The inflate overloads inflate the layout and defer to
 * bind. bind resolves the three ids in order and throws a NullPointerException naming the first
 * one it cannot find. Both the input layout and the edit field are kept, so a caller can read text
 * from one and set an error or hint on the other.
 */
package ph.dranerex.tallano.form.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import ph.dranerex.tallano.R;

/**
 * Binds the fragment_form_search_by_claim_code layout.
 */
public final class FragmentFormSearchByClaimCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextInputLayout carries the error text and hint that Material draws for its input, which is
   * why it is bound separately from the edit field.
   */
  @NonNull
  public final TextInputLayout claimCodeTextInputLayout;

  @NonNull
  public final TextInputEditText claimCodeTextField;

  @NonNull
  public final MaterialButton searchContractButton;

  private FragmentFormSearchByClaimCodeBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout claimCodeTextInputLayout, @NonNull TextInputEditText claimCodeTextField, @NonNull MaterialButton searchContractButton) {
    this.rootView = rootView;
    this.claimCodeTextInputLayout = claimCodeTextInputLayout;
    this.claimCodeTextField = claimCodeTextField;
    this.searchContractButton = searchContractButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormSearchByClaimCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormSearchByClaimCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_form_search_by_claim_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormSearchByClaimCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.claimCodeTextInputLayout;
      TextInputLayout claimCodeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (claimCodeTextInputLayout == null) {
        break missingId;
      }

      // findChildViewById runs findViewById on each child of rootView, so the edit field is found
      // even when it is nested inside claimCodeTextInputLayout.
      id = R.id.claimCodeTextField;
      TextInputEditText claimCodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (claimCodeTextField == null) {
        break missingId;
      }

      id = R.id.searchContractButton;
      MaterialButton searchContractButton = ViewBindings.findChildViewById(rootView, id);
      if (searchContractButton == null) {
        break missingId;
      }

      // The three found views plus the root, cast to LinearLayout, make up the binding.
      return new FragmentFormSearchByClaimCodeBinding((LinearLayout) rootView, claimCodeTextInputLayout, claimCodeTextField, searchContractButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
