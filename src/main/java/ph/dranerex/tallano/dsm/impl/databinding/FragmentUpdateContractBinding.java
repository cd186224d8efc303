/*
 * Gives the contract update screen handles to an AppCompat toolbar, four text views, four material
 * buttons and the uploaded-image area. inflate builds the layout and passes its root to bind. bind
 * finds each child by id in a fixed order and constructs the binding only when all eleven are
 * present. Otherwise it throws a NullPointerException naming the first id not found. The fields
 * are final, so each binding stays tied to one inflated view tree.
 */
package ph.dranerex.tallano.dsm.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.dranerex.tallano.R;

/**
 * Binds the fragment_update_contract layout.
 */
public final class FragmentUpdateContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The AppCompat Toolbar type, not MaterialToolbar, so only its methods are reachable through
   * this field.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView eighthText;

  /**
   * These buttons are typed as MaterialButton, so material-specific button methods are available
   * on them without a cast.
   */
  @NonNull
  public final MaterialButton selectBrireTroButton;

  @NonNull
  public final MaterialButton uploadFileButton;

  @NonNull
  public final MaterialButton buttonReason;

  @NonNull
  public final MaterialButton updateButton;

  /**
   * The image area's container is exposed separately from its image view, so callers can act on
   * the container as a whole and on the image alone.
   */
  @NonNull
  public final LinearLayout uploadedImageLayout;

  @NonNull
  public final ImageView uploadedFileImageView;

  /**
   * Private, so bind is the only caller; it stores the views as given and relies on bind's checks
   * for non-null values.
   */
  private FragmentUpdateContractBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView secondText, @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView eighthText, @NonNull MaterialButton selectBrireTroButton, @NonNull MaterialButton uploadFileButton, @NonNull MaterialButton buttonReason, @NonNull MaterialButton updateButton, @NonNull LinearLayout uploadedImageLayout, @NonNull ImageView uploadedFileImageView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.secondText = secondText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.eighthText = eighthText;
    this.selectBrireTroButton = selectBrireTroButton;
    this.uploadFileButton = uploadFileButton;
    this.buttonReason = buttonReason;
    this.updateButton = updateButton;
    this.uploadedImageLayout = uploadedImageLayout;
    this.uploadedFileImageView = uploadedFileImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand if asked; attachToParent true with a
    // null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_update_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateContractBinding bind(@NonNull View rootView) {
    // Always holds the id just tried, so the message names the first absent view in the lookup
    // order below.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.eighthText;
      TextView eighthText = ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.selectBrireTroButton;
      MaterialButton selectBrireTroButton = ViewBindings.findChildViewById(rootView, id);
      if (selectBrireTroButton == null) {
        break missingId;
      }

      id = R.id.uploadFileButton;
      MaterialButton uploadFileButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileButton == null) {
        break missingId;
      }

      // The lookups follow this order rather than the layout's on-screen order, so if both
      // buttonReason and uploadedImageLayout are missing, buttonReason is the one reported.
      id = R.id.buttonReason;
      MaterialButton buttonReason = ViewBindings.findChildViewById(rootView, id);
      if (buttonReason == null) {
        break missingId;
      }

      id = R.id.updateButton;
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.uploadedImageLayout;
      LinearLayout uploadedImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadedImageLayout == null) {
        break missingId;
      }

      id = R.id.uploadedFileImageView;
      ImageView uploadedFileImageView = ViewBindings.findChildViewById(rootView, id);
      if (uploadedFileImageView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the layout uses another
      // root type.
      return new FragmentUpdateContractBinding((LinearLayout) rootView, toolbar, secondText, fourthText, fifthText, eighthText, selectBrireTroButton, uploadFileButton, buttonReason, updateButton, uploadedImageLayout, uploadedFileImageView);
    }
    // getResourceName gives a name of the form package:id/entry, for example ending in
    // id/eighthText, which makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
