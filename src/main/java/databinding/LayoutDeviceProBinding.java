/*
 * Wraps the layout_device_pro root, a LinearLayout with no child views referenced, so bind only
 * checks for null and casts.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the layout_device_pro layout, the Device Pro notice of the signing document screen.
 */
public final class LayoutDeviceProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutDeviceProBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceProBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. A root that is not a
    // LinearLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutDeviceProBinding((LinearLayout) rootView);
  }
}
