package ph.dranerex.tallano.mst.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import br.com.sapereaude.maskedEditText.MaskedEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.dranerex.tallano.R;

/** Binds R.layout.fragment_target_setting_input. */
public final class FragmentTargetSettingInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskedEditText mstInputEditText;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final TextView errorMessageTextView;

  private FragmentTargetSettingInputBinding(@NonNull LinearLayout rootView, @NonNull MaskedEditText mstInputEditText, @NonNull Button updateButton, @NonNull TextView errorMessageTextView) {
    this.rootView = rootView;
    this.mstInputEditText = mstInputEditText;
    this.updateButton = updateButton;
    this.errorMessageTextView = errorMessageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTargetSettingInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTargetSettingInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_target_setting_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTargetSettingInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mstInputEditText;
      MaskedEditText mstInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (mstInputEditText == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.errorMessageTextView;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      return new FragmentTargetSettingInputBinding((LinearLayout) rootView, mstInputEditText, updateButton, errorMessageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
