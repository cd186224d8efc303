/*
 * Binds the balloon layout: a FrameLayout root plus five required views found by id beneath it (an
 * image, a radius layout, two frames and a vector text view). inflate creates the layout,
 * optionally attaches it to parent, then calls bind. bind either returns a binding whose fields
 * are all non-null or throws. The container field and the root field refer to the same view.
 */
package zenveto;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.balloon.radius.RadiusLayout;
import com.skydoves.balloon.vectortext.VectorTextView;

import balloonres.BalloonIds;
import balloonres.BalloonLayoutRes;

public final class ZenveTo implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadiusLayout radiusLayout;

  @NonNull
  public final FrameLayout innerFrame;

  @NonNull
  public final VectorTextView textView;

  @NonNull
  public final FrameLayout outerFrame;

  private ZenveTo(@NonNull FrameLayout root, @NonNull FrameLayout container,
      @NonNull ImageView imageView, @NonNull RadiusLayout radiusLayout,
      @NonNull FrameLayout innerFrame, @NonNull VectorTextView textView,
      @NonNull FrameLayout outerFrame) {
    this.root = root;
    this.container = container;
    this.imageView = imageView;
    this.radiusLayout = radiusLayout;
    this.innerFrame = innerFrame;
    this.textView = textView;
    this.outerFrame = outerFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ZenveTo inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the balloon root rather than parent. When attachToParent is true
    // the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(BalloonLayoutRes.balloonLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZenveTo bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Any break leaves this labelled block and falls through to the error below, so only a
    // complete set of views reaches the return.
    missingId: {
      // The root doubles as container. A root that is not a FrameLayout throws ClassCastException
      // here, before any lookup runs.
      FrameLayout container = (FrameLayout) rootView;
      id = BalloonIds.imageView;
      // Lookups run in a fixed order and stop at the first miss. For example, if radiusLayout is
      // absent, id still equals BalloonIds.radiusLayout at the break, so the error names it, and
      // innerFrame, textView and outerFrame are never searched.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = BalloonIds.radiusLayout;
      RadiusLayout radiusLayout = ViewBindings.findChildViewById(rootView, id);
      if (radiusLayout == null) {
        break missingId;
      }
      id = BalloonIds.innerFrame;
      FrameLayout innerFrame = ViewBindings.findChildViewById(rootView, id);
      if (innerFrame == null) {
        break missingId;
      }
      id = BalloonIds.textView;
      VectorTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = BalloonIds.outerFrame;
      FrameLayout outerFrame = ViewBindings.findChildViewById(rootView, id);
      if (outerFrame == null) {
        break missingId;
      }
      return new ZenveTo((FrameLayout) rootView, container, imageView, radiusLayout,
          innerFrame, textView, outerFrame);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
