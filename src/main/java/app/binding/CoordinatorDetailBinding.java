/*
 * Binds the coordinator_detail layout, whose CoordinatorLayout root contains a toolbar, an image
 * view, a card, four buttons and eleven text views. inflate creates the tree and passes it to
 * bind. bind resolves these eighteen children one by one and constructs the holder only after the
 * last lookup succeeds, so none of the public fields of a returned holder is null. Callers reach
 * the children through these fields and the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

public final class CoordinatorDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final TextView tenthText;

  @NonNull
  public final TextView eleventhText;

  @NonNull
  public final Button thirdButton;

  @NonNull
  public final Button fourthButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * All nineteen arguments are positional and many share the TextView or Button type. Reordering
   * parameters here or at the call in bind still compiles but assigns views to the wrong fields.
   */
  private CoordinatorDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull Button firstButton,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull TextView seventhText, @NonNull TextView eighthText, @NonNull Button secondButton,
      @NonNull MaterialToolbar toolbar, @NonNull TextView ninthText, @NonNull TextView tenthText,
      @NonNull TextView eleventhText, @NonNull Button thirdButton, @NonNull Button fourthButton,
      @NonNull ImageView imageView, @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.secondButton = secondButton;
    this.toolbar = toolbar;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.imageView = imageView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still using the parent for
    // layout params; attachment happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.coordinator_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoordinatorDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    // Every null lookup breaks out of this block to the shared error path below, with id set to
    // the ID that failed. Example: if toolbar is missing, first_button, the eight text IDs and
    // second_button succeed first. The toolbar lookup is the eleventh, so id is R.id.toolbar when
    // the block is left.
    missingId: {
      id = R.id.first_button;
      // Each lookup casts to the expected widget type. A child that has this ID but a different
      // class throws ClassCastException instead of the missing-view exception.
      Button firstButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.third_text;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourth_text;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifth_text;
      TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixth_text;
      TextView sixthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventh_text;
      TextView seventhText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.eighth_text;
      TextView eighthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The toolbar comes between second_button and ninth_text in the lookup order. This position
      // matters only for which ID is reported when several are absent.
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ninth_text;
      TextView ninthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      id = R.id.tenth_text;
      TextView tenthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      id = R.id.eleventh_text;
      TextView eleventhText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eleventhText == null) {
        break missingId;
      }

      id = R.id.third_button;
      Button thirdButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.fourth_button;
      Button fourthButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // card_view is the last child checked, so it is reported only when all seventeen earlier
      // lookups succeeded.
      id = R.id.card_view;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The arguments follow the lookup order, and the root cast requires a CoordinatorLayout.
      return new CoordinatorDetailBinding((CoordinatorLayout) rootView, firstButton, firstText,
          secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText,
          secondButton, toolbar, ninthText, tenthText, eleventhText, thirdButton, fourthButton,
          imageView, cardView);
    }
    // getResourceName yields the full package:type/entry name of the failing ID, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
