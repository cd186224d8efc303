/*
 * Gives the contract detail screen typed, non-null handles to its toolbar, four text views, three
 * buttons and the uploaded-image area, so callers never look views up by id themselves. The
 * inflate overloads build the layout and pass its root to bind. bind looks up each required child
 * in a fixed order and either builds the binding or throws, naming the first id it could not find.
 * Every view field is final and is set only by the private constructor. A binding therefore holds
 * all its views for as long as it exists.
 */
package ph.dranerex.tallano.contracts.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.dranerex.tallano.R;

/** Binds R.layout.fragment_contract_detail. */
public final class FragmentContractDetailBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as a LinearLayout because bind casts it to one; getRoot returns
   * it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is non-null once the binding exists, because bind refuses to
   * construct it while any of these ids is missing.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView stepView;

  @NonNull
  public final TextView monthlyView;

  @NonNull
  public final Button selectBrireTroButton;

  @NonNull
  public final Button uploadFileButton;

  @NonNull
  public final LinearLayout uploadedImageLayout;

  @NonNull
  public final ImageView uploadedFileImageView;

  @NonNull
  public final Button updateButton;

  /**
   * Private, so bind is the only way to build a binding; it stores the views without checking them
   * and relies on bind's null checks.
   */
  private FragmentContractDetailBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView subtitleView, @NonNull TextView amountView, @NonNull TextView stepView, @NonNull TextView monthlyView, @NonNull Button selectBrireTroButton, @NonNull Button uploadFileButton, @NonNull LinearLayout uploadedImageLayout, @NonNull ImageView uploadedFileImageView, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.subtitleView = subtitleView;
    this.amountView = amountView;
    this.stepView = stepView;
    this.monthlyView = monthlyView;
    this.selectBrireTroButton = selectBrireTroButton;
    this.uploadFileButton = uploadFileButton;
    this.uploadedImageLayout = uploadedImageLayout;
    this.uploadedFileImageView = uploadedFileImageView;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller must place getRoot() in a view tree itself.
   */
  @NonNull
  public static FragmentContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach, then adds the
    // root by hand below. A non-null parent still supplies layout params for the root. If
    // attachToParent is true and parent is null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractDetailBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing view. The lookups
    // run in field order, so if both stepView and monthlyView are absent, only stepView is
    // reported.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path; falling off
    // the end of the block is impossible because the last statement returns.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.stepView;
      TextView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.monthlyView;
      TextView monthlyView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyView == null) {
        break missingId;
      }

      id = R.id.selectBrireTroButton;
      Button selectBrireTroButton = ViewBindings.findChildViewById(rootView, id);
      if (selectBrireTroButton == null) {
        break missingId;
      }

      id = R.id.uploadFileButton;
      Button uploadFileButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileButton == null) {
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

      id = R.id.updateButton;
      Button updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // every child was found.
      return new FragmentContractDetailBinding((LinearLayout) rootView, toolbar, subtitleView, amountView, stepView, monthlyView, selectBrireTroButton, uploadFileButton, uploadedImageLayout, uploadedFileImageView, updateButton);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, for
    // example ending in id/updateButton, so the message says which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
