/*
 * Binds the progress_list layout, whose root is a ConstraintLayout rather than a scroll view. It
 * holds a title and subtitle, a divider, a circular progress indicator, an Epoxy list, a retry
 * button and a Group. inflate creates the tree and passes it to bind. bind checks seven children
 * in order and builds the instance only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id. getRoot is declared to return
 * ConstraintLayout, so callers get that type without a cast.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.navigation.formargs.IdRes;
import app.navigation.formargs.LayoutRes;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressListBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * Uses IdRes.recycler_view, the same id CardListBinding2 binds, so that id must stay an
   * EpoxyRecyclerView in both layouts.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private ProgressListBinding3(@NonNull ConstraintLayout rootView, @NonNull Group contentGroup,
      @NonNull MaterialDivider divider, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull Button retryButton,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(LayoutRes.progress_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressListBinding3 bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups start with the divider, unlike the field order. If both divider and retry_button are
    // absent, only the divider id is reported, since the first break skips everything after it.
    missingId: {
      id = IdRes.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = IdRes.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = IdRes.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IdRes.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = IdRes.progress_indicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = IdRes.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdRes.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups pass; any other root
      // class throws ClassCastException.
      return new ProgressListBinding3((ConstraintLayout) rootView, contentGroup, divider,
          progressIndicator, recyclerView, retryButton, subtitleText, titleText);
    }
    // Converts the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
