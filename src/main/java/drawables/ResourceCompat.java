/*
 * Static shortcuts for loading resources: drawables go through AppCompat's ResourceManagerInternal
 * singleton, and colour state lists go through ContextCompat.
 */
package drawables;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

public final class ResourceCompat {
  public static Drawable getDrawable(Context context, int resource) {
    return ResourceManagerInternal.get().getDrawable(context, resource);
  }

  public static ColorStateList getColorStateList(Context context, int resource) {
    return androidx.core.content.ContextCompat.getColorStateList(context, resource);
  }
}
