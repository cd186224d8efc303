/*
 * Gives typed access to the twenty-six views of the form_screen layout under a LinearLayout root:
 * a toolbar, two text views, fifteen TotalAndPercentInputText inputs, a layout, a switch, a check
 * box, four buttons and a progress bar. inflate creates the tree and passes it to bind, which
 * looks the views up in field order and constructs the binding only once every one is found. The
 * first missing view stops the lookups with a NullPointerException naming its id. Fields are final
 * and set only by the private constructor, so a binding is never partly filled.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import ph.dranerex.tallano.dsm.impl.widget.TotalAndPercentInputText;
import ph.dranerex.tallano.R;

/**
 * Binds the form_screen layout.
 */
public final class FormScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; all twenty-six views below are found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView brireTroNameText;

  @NonNull
  public final TextView previousMonthText;

  /**
   * The first of fifteen fields of the TotalAndPercentInputText type. They are declared in the
   * same order as bind looks them up and the constructor takes them.
   */
  @NonNull
  public final TotalAndPercentInputText retailerSalesTotalPercent;

  @NonNull
  public final TotalAndPercentInputText draneRexTotalPercent;

  @NonNull
  public final TotalAndPercentInputText corporateTotalPercent;

  @NonNull
  public final TotalAndPercentInputText cashTotalPercent;

  @NonNull
  public final TotalAndPercentInputText creditCardTotalPercent;

  @NonNull
  public final TotalAndPercentInputText skyroTotalPercent;

  @NonNull
  public final TotalAndPercentInputText salmonTotalPercent;

  @NonNull
  public final TotalAndPercentInputText aeonTotalPercent;

  @NonNull
  public final TotalAndPercentInputText cashaloTotalPercent;

  @NonNull
  public final TotalAndPercentInputText flexiFinanceTotalPercent;

  @NonNull
  public final TotalAndPercentInputText atomeTotalPercent;

  @NonNull
  public final TotalAndPercentInputText tonikTotalPercent;

  @NonNull
  public final TotalAndPercentInputText billeaseTotalPercent;

  @NonNull
  public final TotalAndPercentInputText sbFinanceTotalPercent;

  @NonNull
  public final TotalAndPercentInputText inhouseTotalPercent;

  /**
   * Typed only as LinearLayout; bind checks its id and class and nothing about its children.
   */
  @NonNull
  public final LinearLayout newCompetitorLayout;

  /**
   * Typed as SwitchCompat, so the layout must use that class for this id, not the platform Switch.
   */
  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final CheckBox checkBox;

  /**
   * The four buttons are only located here; nothing in this class sets listeners on them or on any
   * other view.
   */
  @NonNull
  public final MaterialButton clearButton;

  @NonNull
  public final MaterialButton newCompetitorButton;

  @NonNull
  public final MaterialButton draftButton;

  @NonNull
  public final MaterialButton publishButton;

  @NonNull
  public final ProgressBar newMarketShareProgressBar;

  /**
   * Takes the root and then the twenty-six views, twenty-seven parameters in field order. It is
   * private, so bind is the only way to get an instance.
   */
  private FormScreenBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView brireTroNameText, @NonNull TextView previousMonthText, @NonNull TotalAndPercentInputText retailerSalesTotalPercent, @NonNull TotalAndPercentInputText draneRexTotalPercent, @NonNull TotalAndPercentInputText corporateTotalPercent, @NonNull TotalAndPercentInputText cashTotalPercent, @NonNull TotalAndPercentInputText creditCardTotalPercent, @NonNull TotalAndPercentInputText skyroTotalPercent, @NonNull TotalAndPercentInputText salmonTotalPercent, @NonNull TotalAndPercentInputText aeonTotalPercent, @NonNull TotalAndPercentInputText cashaloTotalPercent, @NonNull TotalAndPercentInputText flexiFinanceTotalPercent, @NonNull TotalAndPercentInputText atomeTotalPercent, @NonNull TotalAndPercentInputText tonikTotalPercent, @NonNull TotalAndPercentInputText billeaseTotalPercent, @NonNull TotalAndPercentInputText sbFinanceTotalPercent, @NonNull TotalAndPercentInputText inhouseTotalPercent, @NonNull LinearLayout newCompetitorLayout, @NonNull SwitchCompat toggle, @NonNull CheckBox checkBox, @NonNull MaterialButton clearButton, @NonNull MaterialButton newCompetitorButton, @NonNull MaterialButton draftButton, @NonNull MaterialButton publishButton, @NonNull ProgressBar newMarketShareProgressBar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.brireTroNameText = brireTroNameText;
    this.previousMonthText = previousMonthText;
    this.retailerSalesTotalPercent = retailerSalesTotalPercent;
    this.draneRexTotalPercent = draneRexTotalPercent;
    this.corporateTotalPercent = corporateTotalPercent;
    this.cashTotalPercent = cashTotalPercent;
    this.creditCardTotalPercent = creditCardTotalPercent;
    this.skyroTotalPercent = skyroTotalPercent;
    this.salmonTotalPercent = salmonTotalPercent;
    this.aeonTotalPercent = aeonTotalPercent;
    this.cashaloTotalPercent = cashaloTotalPercent;
    this.flexiFinanceTotalPercent = flexiFinanceTotalPercent;
    this.atomeTotalPercent = atomeTotalPercent;
    this.tonikTotalPercent = tonikTotalPercent;
    this.billeaseTotalPercent = billeaseTotalPercent;
    this.sbFinanceTotalPercent = sbFinanceTotalPercent;
    this.inhouseTotalPercent = inhouseTotalPercent;
    this.newCompetitorLayout = newCompetitorLayout;
    this.toggle = toggle;
    this.checkBox = checkBox;
    this.clearButton = clearButton;
    this.newCompetitorButton = newCompetitorButton;
    this.draftButton = draftButton;
    this.publishButton = publishButton;
    this.newMarketShareProgressBar = newMarketShareProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This class has no one-argument inflate, so every caller chooses a parent and whether to
   * attach. The inflater itself never attaches; addView below does so only when attachToParent is
   * true.
   */
  @NonNull
  public static FormScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // failed lookup.
    int id;
    missingId: {
      // toolbar is the first lookup; if it is missing, none of the other twenty-five views is
      // searched.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.brireTroNameText;
      TextView brireTroNameText = ViewBindings.findChildViewById(rootView, id);
      if (brireTroNameText == null) {
        break missingId;
      }

      id = R.id.previousMonthText;
      TextView previousMonthText = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthText == null) {
        break missingId;
      }

      // The fifteen inputs are searched from retailerSalesTotalPercent to inhouseTotalPercent in
      // field order. A layout missing any one of them cannot be bound, even if the rest are
      // present.
      id = R.id.retailerSalesTotalPercent;
      TotalAndPercentInputText retailerSalesTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (retailerSalesTotalPercent == null) {
        break missingId;
      }

      id = R.id.draneRexTotalPercent;
      TotalAndPercentInputText draneRexTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (draneRexTotalPercent == null) {
        break missingId;
      }

      id = R.id.corporateTotalPercent;
      TotalAndPercentInputText corporateTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (corporateTotalPercent == null) {
        break missingId;
      }

      id = R.id.cashTotalPercent;
      TotalAndPercentInputText cashTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (cashTotalPercent == null) {
        break missingId;
      }

      id = R.id.creditCardTotalPercent;
      TotalAndPercentInputText creditCardTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTotalPercent == null) {
        break missingId;
      }

      id = R.id.skyroTotalPercent;
      TotalAndPercentInputText skyroTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (skyroTotalPercent == null) {
        break missingId;
      }

      id = R.id.salmonTotalPercent;
      TotalAndPercentInputText salmonTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (salmonTotalPercent == null) {
        break missingId;
      }

      id = R.id.aeonTotalPercent;
      TotalAndPercentInputText aeonTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (aeonTotalPercent == null) {
        break missingId;
      }

      id = R.id.cashaloTotalPercent;
      TotalAndPercentInputText cashaloTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (cashaloTotalPercent == null) {
        break missingId;
      }

      id = R.id.flexiFinanceTotalPercent;
      TotalAndPercentInputText flexiFinanceTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (flexiFinanceTotalPercent == null) {
        break missingId;
      }

      id = R.id.atomeTotalPercent;
      TotalAndPercentInputText atomeTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (atomeTotalPercent == null) {
        break missingId;
      }

      id = R.id.tonikTotalPercent;
      TotalAndPercentInputText tonikTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (tonikTotalPercent == null) {
        break missingId;
      }

      id = R.id.billeaseTotalPercent;
      TotalAndPercentInputText billeaseTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (billeaseTotalPercent == null) {
        break missingId;
      }

      id = R.id.sbFinanceTotalPercent;
      TotalAndPercentInputText sbFinanceTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (sbFinanceTotalPercent == null) {
        break missingId;
      }

      id = R.id.inhouseTotalPercent;
      TotalAndPercentInputText inhouseTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (inhouseTotalPercent == null) {
        break missingId;
      }

      id = R.id.newCompetitorLayout;
      // findChildViewById returns its result unchecked, so a view with this id but another class
      // makes this assignment throw ClassCastException instead of breaking to the message below.
      LinearLayout newCompetitorLayout = ViewBindings.findChildViewById(rootView, id);
      if (newCompetitorLayout == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.clearButton;
      MaterialButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.newCompetitorButton;
      MaterialButton newCompetitorButton = ViewBindings.findChildViewById(rootView, id);
      if (newCompetitorButton == null) {
        break missingId;
      }

      id = R.id.draftButton;
      MaterialButton draftButton = ViewBindings.findChildViewById(rootView, id);
      if (draftButton == null) {
        break missingId;
      }

      id = R.id.publishButton;
      MaterialButton publishButton = ViewBindings.findChildViewById(rootView, id);
      if (publishButton == null) {
        break missingId;
      }

      // The progress bar is the last lookup; reaching the constructor call below means all
      // twenty-six views were found.
      id = R.id.newMarketShareProgressBar;
      ProgressBar newMarketShareProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (newMarketShareProgressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a LinearLayout; nothing
      // checks this before the lookups run.
      return new FormScreenBinding((LinearLayout) rootView, toolbar, brireTroNameText, previousMonthText, retailerSalesTotalPercent, draneRexTotalPercent, corporateTotalPercent, cashTotalPercent, creditCardTotalPercent, skyroTotalPercent, salmonTotalPercent, aeonTotalPercent, cashaloTotalPercent, flexiFinanceTotalPercent, atomeTotalPercent, tonikTotalPercent, billeaseTotalPercent, sbFinanceTotalPercent, inhouseTotalPercent, newCompetitorLayout, toggle, checkBox, clearButton, newCompetitorButton, draftButton, publishButton, newMarketShareProgressBar);
    }
    // Example: if the toolbar and brireTroNameText are found but previousMonthText is missing, id
    // is R.id.previousMonthText here. The remaining twenty-three lookups never run, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
