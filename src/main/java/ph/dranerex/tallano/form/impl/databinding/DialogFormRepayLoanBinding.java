/*
 * Binds the dialog_form_repay_loan layout to typed fields: a title, an error message text, an
 * Epoxy list, a progress bar, an error Group and a retry button, all under a ConstraintLayout
 * root. inflate creates the views and calls bind. bind walks the six ids in order and keeps the
 * current id, so the first absent child is named in the NullPointerException it throws. The
 * finished binding stores only these references and the root returned by getRoot, with no other
 * state.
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
 * Binds the dialog_form_repay_loan layout.
 */
public final class DialogFormRepayLoanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Group errorContentGroup;

  @NonNull
  public final MaterialButton retryButton;

  private DialogFormRepayLoanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView errorMessage, @NonNull EpoxyRecyclerView recyclerView, @NonNull ProgressBar progressBar, @NonNull Group errorContentGroup, @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.title = title;
    this.errorMessage = errorMessage;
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
  public static DialogFormRepayLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the inflated root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFormRepayLoanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_form_repay_loan, parent, false);
    if (attachToParent) {
      // The root is added after inflation, so when attachToParent is true a non-null parent is
      // required.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFormRepayLoanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title lookup goes first; if the layout lacks several of these views, only the first
      // one in this order appears in the exception.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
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

      // All six children were found; the root is cast to ConstraintLayout to match the type
      // getRoot returns.
      return new DialogFormRepayLoanBinding((ConstraintLayout) rootView, title, errorMessage, recyclerView, progressBar, errorContentGroup, retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
