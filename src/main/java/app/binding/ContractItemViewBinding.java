/*
 * Gives typed access to the seven views of one contract row (four text views, two chips and a
 * button) under a LinearLayout root. inflate creates the row from contract_item_feedback_row and
 * passes it to bind. bind looks the views up in field order and constructs the binding only when
 * each was found. A missing view ends the lookups at once with a NullPointerException naming its
 * id, so the views after it are never searched.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.dranerex.tallano.R;

/**
 * Binds the contract_item_feedback_row layout.
 */
public final class ContractItemViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; all seven views below are found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textContractNumber;

  @NonNull
  public final TextView textContractSignedDate;

  @NonNull
  public final TextView textSaFullName;

  @NonNull
  public final TextView textAging;

  @NonNull
  public final Chip chipContractStatus;

  @NonNull
  public final Chip chipFeedbackStatus;

  @NonNull
  public final MaterialButton buttonProvideFeedback;

  /**
   * Private, so bind is the only caller, and only after every lookup succeeded; each public field
   * is therefore set and final.
   */
  private ContractItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView textContractNumber, @NonNull TextView textContractSignedDate, @NonNull TextView textSaFullName, @NonNull TextView textAging, @NonNull Chip chipContractStatus, @NonNull Chip chipFeedbackStatus, @NonNull MaterialButton buttonProvideFeedback) {
    this.rootView = rootView;
    this.textContractNumber = textContractNumber;
    this.textContractSignedDate = textContractSignedDate;
    this.textSaFullName = textSaFullName;
    this.textAging = textAging;
    this.chipContractStatus = chipContractStatus;
    this.chipFeedbackStatus = chipFeedbackStatus;
    this.buttonProvideFeedback = buttonProvideFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the row gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static ContractItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A non-null parent still supplies layout params, and
    // addView below attaches the row only when attachToParent is true.
    View root = inflater.inflate(R.layout.contract_item_feedback_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractItemViewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.textContractNumber;
      TextView textContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (textContractNumber == null) {
        break missingId;
      }

      id = R.id.textContractSignedDate;
      TextView textContractSignedDate = ViewBindings.findChildViewById(rootView, id);
      if (textContractSignedDate == null) {
        break missingId;
      }

      id = R.id.textSaFullName;
      TextView textSaFullName = ViewBindings.findChildViewById(rootView, id);
      if (textSaFullName == null) {
        break missingId;
      }

      id = R.id.textAging;
      TextView textAging = ViewBindings.findChildViewById(rootView, id);
      if (textAging == null) {
        break missingId;
      }

      id = R.id.chipContractStatus;
      // The chips and the button are looked up the same way as the text views; only their id and
      // type matter here.
      Chip chipContractStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipContractStatus == null) {
        break missingId;
      }

      id = R.id.chipFeedbackStatus;
      Chip chipFeedbackStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipFeedbackStatus == null) {
        break missingId;
      }

      id = R.id.buttonProvideFeedback;
      MaterialButton buttonProvideFeedback = ViewBindings.findChildViewById(rootView, id);
      if (buttonProvideFeedback == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new ContractItemViewBinding((LinearLayout) rootView, textContractNumber, textContractSignedDate, textSaFullName, textAging, chipContractStatus, chipFeedbackStatus, buttonProvideFeedback);
    }
    // Example: if the four text views and chipContractStatus are found but chipFeedbackStatus is
    // missing, id is R.id.chipFeedbackStatus here. The button lookup never runs, and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
