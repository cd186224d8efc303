/*
 * Wraps the views of the dialog_form_bank_branch layout: a title and subtitle, an Epoxy list, a
 * progress bar, a ConstraintLayout Group for error content and a retry button. The inflate
 * overloads build the view tree and pass its root to bind. bind finds every child by id in a fixed
 * order and constructs the binding only when all six are present. If any is absent, bind stops at
 * the first one and throws a NullPointerException with that view's resource name, so the layout
 * and this class must keep the same ids and view types.
 */
package ph.dranerex.tallano.form.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import ph.dranerex.tallano.R;

/**
 * Binds the dialog_form_bank_branch layout.
 */
public final class DialogFormBankBranchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A Group only toggles the visibility of the views it references in the ConstraintLayout, so
   * setting its visibility shows or hides the whole error block at once.
   */
  @NonNull
  public final Group errorContentGroup;

  @NonNull
  public final MaterialButton retryButton;

  private DialogFormBankBranchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull EpoxyRecyclerView recyclerView, @NonNull ProgressBar progressBar, @NonNull Group errorContentGroup, @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.errorContentGroup = errorContentGroup;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFormBankBranchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFormBankBranchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view; it is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_form_bank_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFormBankBranchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.errorContentGroup;
      Group errorContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorContentGroup == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type fails here with
      // ClassCastException rather than with the missing-id exception.
      return new DialogFormBankBranchBinding((ConstraintLayout) rootView, titleText, subtitleText, recyclerView, progressBar, errorContentGroup, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
