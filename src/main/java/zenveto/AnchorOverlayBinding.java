/*
 * Binds a layout whose root is a BalloonAnchorOverlayView, exposing that same view both as
 * getRoot() and as anchorOverlay. inflate creates the view from the balloon anchor overlay layout
 * id, optionally attaches it, and passes it to bind, which null-checks and casts the view.
 */
package zenveto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.skydoves.balloon.overlay.BalloonAnchorOverlayView;

import balloonres.BalloonLayoutRes;

public final class AnchorOverlayBinding implements ViewBinding {
  @NonNull
  private final BalloonAnchorOverlayView rootView;

  @NonNull
  public final BalloonAnchorOverlayView anchorOverlay;

  private AnchorOverlayBinding(@NonNull BalloonAnchorOverlayView rootView,
      @NonNull BalloonAnchorOverlayView anchorOverlay) {
    this.rootView = rootView;
    this.anchorOverlay = anchorOverlay;
  }

  @Override
  @NonNull
  public BalloonAnchorOverlayView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the overlay view itself. It is added to parent afterwards only
    // when requested, and that requires parent to be non-null.
    View root = inflater.inflate(BalloonLayoutRes.anchorOverlayLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorOverlayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a BalloonAnchorOverlayView, or this cast throws ClassCastException before
    // any binding is built.
    BalloonAnchorOverlayView overlay = (BalloonAnchorOverlayView) rootView;

    return new AnchorOverlayBinding((BalloonAnchorOverlayView) rootView, overlay);
  }
}
