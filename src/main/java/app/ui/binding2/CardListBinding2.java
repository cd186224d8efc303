/*
 * Holds typed references to the four child views of the card_list layout, whose root is a
 * NestedScrollView. inflate builds the view tree, optionally adds it to a parent, and hands the
 * root to bind. bind looks up each child by id and builds the immutable instance only when all
 * four are found. A missing view ends in a NullPointerException naming the resource, so callers
 * never get a partly filled binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.navigation.formargs.IdRes;
import app.navigation.formargs.LayoutRes;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.card.MaterialCardView;

public final class CardListBinding2 implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private CardListBinding2(@NonNull NestedScrollView rootView, @NonNull Button actionButton,
      @NonNull MaterialCardView cardView, @NonNull TextView footerText,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.footerText = footerText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params suited
    // to that parent while leaving the adding to the next step. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutRes.card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. For example,
    // if footer_text is absent, recycler_view has already passed and id equals IdRes.footer_text.
    missingId: {
      id = IdRes.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdRes.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = IdRes.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = IdRes.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds; a root of another class throws
      // ClassCastException here.
      return new CardListBinding2((NestedScrollView) rootView, actionButton, cardView, footerText,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
