/*
 * Binds a scanner_card view to its card, title text, status text and claim-code button. Both
 * inflate overloads end in bind; the one-argument form passes no parent and never attaches. bind
 * resolves the children inside a labeled block: each missing view breaks out past the return to
 * the throw, so the block either returns a fully populated binding or falls through with id set to
 * the failing lookup.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import ph.dranerex.tallano.R;

/**
 * Binds the scanner_card layout.
 */
public final class ScannerCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView claimCodeCardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final MaterialButton searchByClaimCodeButton;

  private ScannerCardBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView claimCodeCardView, @NonNull TextView titleText, @NonNull TextView statusText, @NonNull MaterialButton searchByClaimCodeButton) {
    this.rootView = rootView;
    this.claimCodeCardView = claimCodeCardView;
    this.titleText = titleText;
    this.statusText = statusText;
    this.searchByClaimCodeButton = searchByClaimCodeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scanner_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerCardBinding bind(@NonNull View rootView) {
    int id;
    // Checks run card, title, status, button; a missing title with the card present leaves id at
    // R.id.titleText when the block is left.
    missingId: {
      id = R.id.claimCodeCardView;
      MaterialCardView claimCodeCardView = ViewBindings.findChildViewById(rootView, id);
      if (claimCodeCardView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.searchByClaimCodeButton;
      MaterialButton searchByClaimCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (searchByClaimCodeButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ScannerCardBinding((FrameLayout) rootView, claimCodeCardView, titleText, statusText, searchByClaimCodeButton);
    }
    // Only reachable through a break, since the block's one normal exit is the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
