/*
 * Binds the record settings card: a MaterialCardView root holding a title, subtitle and many text
 * fields, a RadioGroup of options, a FrameLayout content area and seven buttons. inflate creates
 * the tree and delegates to bind. bind resolves twenty-three children one by one in declaration
 * order. It returns a binding only when every one is present, and otherwise throws naming the
 * first missing ID.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.res.primary.DimenRefs;
import app.res.primary.LayoutRefs;

public final class RecordSettingsBinding implements ViewBinding {
  /**
   * The root is a card view, not one of the layout containers used as the root in the other
   * bindings. Because of this, getRoot returns MaterialCardView and bind casts to that type.
   */
  @NonNull
  private final MaterialCardView root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button tertiaryButton;

  @NonNull
  public final TextView subtitleView;

  /**
   * optionGroup is the only RadioGroup among the fields. Code that reads or sets a selected option
   * goes through this field.
   */
  @NonNull
  public final RadioGroup optionGroup;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView dateView;

  /**
   * contentLayout is a child FrameLayout found by ID, unlike the field of the same name in the
   * list screen binding, which is the root itself.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView footerView;

  /**
   * There are seven Button fields: primary, secondary, tertiary, cancel, save, delete and share.
   * Each has its own ID and is resolved separately.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView summaryView;

  @NonNull
  public final TextView infoView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button shareButton;

  /**
   * The constructor is private, and it is reached only from bind, after every argument has been
   * checked for null. This is what keeps all twenty-four final fields, root included, non-null.
   * The parameters are in the same order as the fields. Adding a view means changing the field,
   * this signature, the assignment below, the lookup in bind and the argument list in the return
   * statement together.
   */
  private RecordSettingsBinding(@NonNull MaterialCardView root, @NonNull TextView titleView,
      @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull Button tertiaryButton, @NonNull TextView subtitleView,
      @NonNull RadioGroup optionGroup, @NonNull TextView descriptionView,
      @NonNull TextView detailView, @NonNull TextView statusView, @NonNull TextView valueView,
      @NonNull TextView labelView, @NonNull TextView noteView, @NonNull TextView countView,
      @NonNull TextView dateView, @NonNull FrameLayout contentLayout, @NonNull TextView timeView,
      @NonNull TextView footerView, @NonNull Button cancelButton, @NonNull TextView summaryView,
      @NonNull TextView infoView, @NonNull Button saveButton, @NonNull Button deleteButton,
      @NonNull Button shareButton) {
    this.root = root;
    this.titleView = titleView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.subtitleView = subtitleView;
    this.optionGroup = optionGroup;
    this.descriptionView = descriptionView;
    this.detailView = detailView;
    this.statusView = statusView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.noteView = noteView;
    this.countView = countView;
    this.dateView = dateView;
    this.contentLayout = contentLayout;
    this.timeView = timeView;
    this.footerView = footerView;
    this.cancelButton = cancelButton;
    this.summaryView = summaryView;
    this.infoView = infoView;
    this.saveButton = saveButton;
    this.deleteButton = deleteButton;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static RecordSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached so the card itself is returned, and then added manually if
    // asked. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutRefs.layoutRecordSettings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives twenty-three lookups one shared failure exit. id is overwritten
    // before every lookup, so a break always leaves it holding the ID that just returned null, and
    // no later lookup runs.
    missingId: {
      id = DimenRefs.recordTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The buttons are looked up in the same sequence as their fields, not grouped together. If a
      // cancel button and a save button are both missing, cancel is reported because
      // recordCancelButton comes earlier.
      id = DimenRefs.recordPrimaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = DimenRefs.recordSecondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = DimenRefs.recordTertiaryButton;
      Button tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = DimenRefs.recordSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // A view with this ID that is not a RadioGroup fails the generic assignment with
      // ClassCastException, which is not reported through the missing-ID path.
      id = DimenRefs.recordOptionGroup;
      RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = DimenRefs.recordDescription;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = DimenRefs.recordDetail;
      TextView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = DimenRefs.recordStatus;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = DimenRefs.recordValue;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = DimenRefs.recordLabel;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = DimenRefs.recordNote;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = DimenRefs.recordCount;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = DimenRefs.recordDate;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      // The content area is required like every other child. A layout without recordContent fails
      // binding here, even if it has every other ID.
      id = DimenRefs.recordContent;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = DimenRefs.recordTime;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = DimenRefs.recordFooter;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = DimenRefs.recordCancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = DimenRefs.recordSummary;
      TextView summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = DimenRefs.recordInfo;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = DimenRefs.recordSaveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = DimenRefs.recordDeleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = DimenRefs.recordShareButton;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Many parameters share the type
      // TextView or Button, so swapping two of them would still compile while binding the wrong
      // views.
      return new RecordSettingsBinding((MaterialCardView) rootView, titleView, primaryButton,
          secondaryButton, tertiaryButton, subtitleView, optionGroup, descriptionView, detailView,
          statusView, valueView, labelView, noteView, countView, dateView, contentLayout, timeView,
          footerView, cancelButton, summaryView, infoView, saveButton, deleteButton, shareButton);
    }
    // getResourceName converts the failing ID into its resource name for the message. It throws
    // Resources.NotFoundException if the ID is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
