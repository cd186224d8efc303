/*
 * Ties the trade_in_contact_form layout to typed references: eleven child views under a ScrollView
 * root, covering text fields, their wrapping layouts and row containers, a masked account number
 * field and a submit button. inflate builds the tree and hands it to bind. bind looks up every
 * child in a fixed order and stops at the first one missing. That id's resource name goes into a
 * NullPointerException, so a binding only exists when all eleven views were found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ph.dranerex.tallano.R;
import br.com.sapereaude.maskedEditText.MaskedEditText;

/**
 * Binds R.layout.trade_in_contact_form, the repayment method form: repay-loan channel, bank, branch,
 * account type, name and number, and the submit button.
 */
public final class TradeInContactFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText repayLoanEditText;

  /**
   * repayLoanGroup and bankNameGroup are the LinearLayout containers with these ids. If a view
   * with that id is of another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout repayLoanGroup;

  /**
   * bankNameTextField is the TextInputLayout and bankNameEditText the field found separately by
   * its own id; both are required.
   */
  @NonNull
  public final TextInputLayout bankNameTextField;

  @NonNull
  public final TextInputEditText bankNameEditText;

  @NonNull
  public final LinearLayout bankNameGroup;

  @NonNull
  public final TextInputEditText bankBranchEditText;

  @NonNull
  public final TextInputEditText accountTypeEditText;

  @NonNull
  public final TextInputEditText accountNameEditText;

  /**
   * phoneLayout is a TextInputLayout bound by that name as it stands; nothing in this class links
   * it to a particular field.
   */
  @NonNull
  public final TextInputLayout phoneLayout;

  /**
   * accountNumberEditText is typed as MaskedEditText, not TextInputEditText, so the view with this
   * id must be that class or a subclass.
   */
  @NonNull
  public final MaskedEditText accountNumberEditText;

  @NonNull
  public final Button submitButton;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private TradeInContactFormBinding(@NonNull ScrollView rootView, @NonNull TextInputEditText repayLoanEditText, @NonNull LinearLayout repayLoanGroup, @NonNull TextInputLayout bankNameTextField, @NonNull TextInputEditText bankNameEditText, @NonNull LinearLayout bankNameGroup, @NonNull TextInputEditText bankBranchEditText, @NonNull TextInputEditText accountTypeEditText, @NonNull TextInputEditText accountNameEditText, @NonNull TextInputLayout phoneLayout, @NonNull MaskedEditText accountNumberEditText, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.repayLoanEditText = repayLoanEditText;
    this.repayLoanGroup = repayLoanGroup;
    this.bankNameTextField = bankNameTextField;
    this.bankNameEditText = bankNameEditText;
    this.bankNameGroup = bankNameGroup;
    this.bankBranchEditText = bankBranchEditText;
    this.accountTypeEditText = accountTypeEditText;
    this.accountNameEditText = accountNameEditText;
    this.phoneLayout = phoneLayout;
    this.accountNumberEditText = accountNumberEditText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This class has only the three-argument inflate; to inflate without attaching, pass a null
   * parent and false.
   */
  @NonNull
  public static TradeInContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the parent only gives layout params; the addView below attaches the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.trade_in_contact_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeInContactFormBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches, so a break leaves id naming the view that failed. For
    // example, if bankBranchEditText is missing, the five views before it are found, the sixth
    // lookup breaks, and the message names bankBranchEditText. The four later views are never
    // searched for.
    missingId: {
      id = R.id.repayLoanEditText;
      TextInputEditText repayLoanEditText = ViewBindings.findChildViewById(rootView, id);
      if (repayLoanEditText == null) break missingId;
      id = R.id.repayLoanGroup;
      LinearLayout repayLoanGroup = ViewBindings.findChildViewById(rootView, id);
      if (repayLoanGroup == null) break missingId;
      id = R.id.bankNameTextField;
      TextInputLayout bankNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTextField == null) break missingId;
      id = R.id.bankNameEditText;
      TextInputEditText bankNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameEditText == null) break missingId;
      id = R.id.bankNameGroup;
      LinearLayout bankNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (bankNameGroup == null) break missingId;
      id = R.id.bankBranchEditText;
      TextInputEditText bankBranchEditText = ViewBindings.findChildViewById(rootView, id);
      if (bankBranchEditText == null) break missingId;
      id = R.id.accountTypeEditText;
      TextInputEditText accountTypeEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeEditText == null) break missingId;
      id = R.id.accountNameEditText;
      TextInputEditText accountNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameEditText == null) break missingId;
      id = R.id.phoneLayout;
      TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) break missingId;
      id = R.id.accountNumberEditText;
      MaskedEditText accountNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberEditText == null) break missingId;
      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) break missingId;
      // All eleven lookups have succeeded. The root must be a ScrollView, or this cast throws
      // ClassCastException.
      return new TradeInContactFormBinding((ScrollView) rootView, repayLoanEditText, repayLoanGroup, bankNameTextField, bankNameEditText, bankNameGroup, bankBranchEditText, accountTypeEditText, accountNameEditText, phoneLayout, accountNumberEditText, submitButton);
    }
    // getResourceName returns the package-qualified name in package:type/entry form, for example
    // ending in id/submitButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
