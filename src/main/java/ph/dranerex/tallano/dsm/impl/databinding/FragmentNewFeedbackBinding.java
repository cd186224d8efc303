/*
 * Gives the new feedback screen handles to its toolbar, title, subtitle and footer texts, a
 * content container, three navigation buttons, a question group and an included area. The inflate
 * overloads build the layout and hand the root to bind. bind looks up each id in order and binds
 * the included view through ContentBinding. It constructs this binding only when every lookup
 * succeeds and otherwise throws, naming the first missing id. All handles are final, so the
 * binding describes one inflated view tree for its whole life.
 */
package ph.dranerex.tallano.dsm.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;
import databinding.ContentBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.dranerex.tallano.R;

/** Binds R.layout.fragment_new_feedback. */
public final class FragmentNewFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonPrevious;

  @NonNull
  public final Button buttonClear;

  /**
   * A nested binding for the included layout, built by ContentBinding.bind from the view found
   * under includedBinding.
   */
  @NonNull
  public final ContentBinding includedBinding;

  @NonNull
  public final TextView subtitleText;

  /**
   * Typed only as View, so any view type with this id passes bind; callers get no type-specific
   * methods through it.
   */
  @NonNull
  public final View groupQuestion;

  /**
   * Private, so these eleven views reach a binding only through bind, after each one has passed
   * its null check.
   */
  private FragmentNewFeedbackBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull TextView titleText, @NonNull TextView footerText, @NonNull LinearLayout contentLayout, @NonNull Button buttonNext, @NonNull Button buttonPrevious, @NonNull Button buttonClear, @NonNull ContentBinding includedBinding, @NonNull TextView subtitleText, @NonNull View groupQuestion) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.buttonClear = buttonClear;
    this.includedBinding = includedBinding;
    this.subtitleText = subtitleText;
    this.groupQuestion = groupQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand when asked; a null parent with attachToParent
    // true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_new_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFeedbackBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path reports whichever required view failed
    // first.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonPrevious;
      Button buttonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevious == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      Button buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.includedBinding;
      // The include is first found as a plain View so that its absence is reported by id like
      // every other view.
      View includedBindingView = ViewBindings.findChildViewById(rootView, id);
      if (includedBindingView == null) {
        break missingId;
      }
      // Runs before subtitleText and groupQuestion are looked up. A failure inside
      // ContentBinding.bind therefore propagates before those two are checked, and it bypasses
      // this method's missing-id message.
      ContentBinding includedBinding = ContentBinding.bind(includedBindingView);

      // These last two lookups follow the include, so their ids are reported only when every
      // earlier view, the include among them, was found.
      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.groupQuestion;
      View groupQuestion = ViewBindings.findChildViewById(rootView, id);
      if (groupQuestion == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException even with
      // every child present.
      return new FragmentNewFeedbackBinding((LinearLayout) rootView, toolbar, titleText, footerText, contentLayout, buttonNext, buttonPrevious, buttonClear, includedBinding, subtitleText, groupQuestion);
    }
    // Resolves the failing id to its full resource name for the message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
