/*
 * Gives typed access to the coordinator_screen layout: its CoordinatorLayout root, buttons,
 * toolbar, text views, a constraint Group and a nested ContentBinding for an included sub-layout.
 * inflate creates the tree and passes it to bind, which resolves ten child ids in a fixed order.
 * It builds the binding only when every one of them is found. The first id that fails to resolve
 * ends the search and is reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;
import databinding.ContentBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class CoordinatorScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton fabButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ContentBinding includedContent;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private CoordinatorScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton fabButton, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull Group contentGroup,
      @NonNull ContentBinding includedContent, @NonNull LinearLayout contentLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.fabButton = fabButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentGroup = contentGroup;
    this.includedContent = includedContent;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false, so parent supplies its layout params but it
    // stays detached. The manual addView below then attaches it only on request, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.coordinator_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the missing view. For
    // example, if fabButton is found but cancelButton is not, id is R.id.cancelButton and the
    // message below names that entry.
    missingId: {
      id = R.id.fabButton;
      MaterialButton fabButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (fabButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.contentGroup;
      Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.includedContent;
      // The included layout is looked up as a plain View and then passed to ContentBinding.bind,
      // so includedContent holds a ContentBinding built from that view rather than the View
      // itself. Anything ContentBinding.bind throws escapes before the remaining ids are checked.
      View includedContent = ViewBindings.findChildViewById(rootView, id);
      if (includedContent == null) {
        break missingId;
      }
      ContentBinding binding_includedContent = ContentBinding.bind(includedContent);

      id = R.id.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a CoordinatorLayout. Any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new CoordinatorScreenBinding((CoordinatorLayout) rootView, fabButton, cancelButton,
          confirmButton, contentGroup, binding_includedContent, contentLayout, toolbar, titleText,
          subtitleText, footerText);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
