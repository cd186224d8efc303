/*
 * Holds typed references to the views of the installment plan screen, whose root is a
 * CoordinatorLayout. inflate builds the view tree and hands it to bind. bind looks up each
 * required child by id and either returns a binding with every field filled or throws, naming the
 * first id it could not find. The root doubles as contentLayout, so both fields point to the same
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.ids.LayoutIds;
import app.ui.ids.ViewIds;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

// CHECKSTYLE:OFF
public final class InstallmentPlanLayoutBinding implements ViewBinding {
  /**
   * Root passed to bind, returned by getRoot and also stored as contentLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final Button btnTertiary;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Same object as the root view; bind casts the root instead of looking up a child.
   */
  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView monthlyView;

  @NonNull
  public final TextView stepView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView textBody;

  @NonNull
  public final TextView textCaption;

  @NonNull
  public final TextView textFooter;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private InstallmentPlanLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView amountView, @NonNull Button btnPrimary, @NonNull Button btnSecondary,
      @NonNull Button btnTertiary, @NonNull MaterialCardView cardView,
      @NonNull CoordinatorLayout contentLayout, @NonNull TextView descriptionView,
      @NonNull ImageView iconView, @NonNull TextView monthlyView, @NonNull TextView stepView,
      @NonNull TextView subtitleView, @NonNull TextView textBody, @NonNull TextView textCaption,
      @NonNull TextView textFooter, @NonNull TextView titleView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.btnTertiary = btnTertiary;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.descriptionView = descriptionView;
    this.iconView = iconView;
    this.monthlyView = monthlyView;
    this.stepView = stepView;
    this.subtitleView = subtitleView;
    this.textBody = textBody;
    this.textCaption = textCaption;
    this.textFooter = textFooter;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the CoordinatorLayout that was passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static InstallmentPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent can supply layout params, then attaches by hand
    // below.
    View root = inflater.inflate(LayoutIds.installmentPlanLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order inside a labeled block, and any null breaks out to the error
   * path. Example: if amountView and descriptionView exist but monthlyView does not, the block
   * exits with id holding the monthly id, and the exception names that resource.
   */
  @NonNull
  public static InstallmentPlanLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id still names the view that
      // was missing.
      id = ViewIds.amountId;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = ViewIds.descriptionView;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = ViewIds.monthlyView;
      TextView monthlyView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyView == null) {
        break missingId;
      }

      id = ViewIds.stepView;
      TextView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      // The root itself serves as the content layout; a root of another type fails here with
      // ClassCastException.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = ViewIds.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.textBody;
      TextView textBody = ViewBindings.findChildViewById(rootView, id);
      if (textBody == null) {
        break missingId;
      }

      id = ViewIds.textCaption;
      TextView textCaption = ViewBindings.findChildViewById(rootView, id);
      if (textCaption == null) {
        break missingId;
      }

      id = ViewIds.textFooter;
      TextView textFooter = ViewBindings.findChildViewById(rootView, id);
      if (textFooter == null) {
        break missingId;
      }

      id = ViewIds.btnPrimary;
      Button btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.btnSecondary;
      Button btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = ViewIds.btnTertiary;
      Button btnTertiary = ViewBindings.findChildViewById(rootView, id);
      if (btnTertiary == null) {
        break missingId;
      }

      id = ViewIds.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = ViewIds.card;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null.
      return new InstallmentPlanLayoutBinding((CoordinatorLayout) rootView, amountView, btnPrimary,
          btnSecondary, btnTertiary, cardView, contentLayout, descriptionView, iconView,
          monthlyView, stepView, subtitleView, textBody, textCaption, textFooter, titleView,
          toolbar);
    }
    // Turns the missing id into its resource name for the message; getResourceName throws if the
    // id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required view as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
