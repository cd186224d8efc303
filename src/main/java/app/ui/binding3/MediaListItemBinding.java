/*
 * Binds a media list item: a ConstraintLayout root holding title, subtitle, date and duration text
 * views, a FrameLayout image container and a thumbnail ImageView. bind is the only way to build an
 * instance, so callers must already hold an inflated item view. Six child IDs are resolved in a
 * fixed order, and the first missing one aborts with a NullPointerException naming it.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.primary.DimenRefs;

public final class MediaListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView durationView;

  private MediaListItemBinding(@NonNull ConstraintLayout root, @NonNull TextView titleView,
      @NonNull TextView subtitleView, @NonNull FrameLayout imageContainer,
      @NonNull TextView dateView, @NonNull ImageView thumbnailView,
      @NonNull TextView durationView) {
    this.root = root;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.imageContainer = imageContainer;
    this.dateView = dateView;
    this.thumbnailView = thumbnailView;
    this.durationView = durationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * There is no inflate here, so this class never creates views itself. It only reads children
   * from a view supplied by the caller, which must contain all six IDs.
   */
  @NonNull
  public static MediaListItemBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups sets which ID is reported when several are missing. If both mediaDate
    // and mediaDuration are absent, mediaDate is named because it is checked first.
    missingId: {
      id = DimenRefs.mediaTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = DimenRefs.mediaSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The image container and the thumbnail are looked up separately, and both must exist. The
      // lookup does not check whether one sits inside the other.
      id = DimenRefs.mediaImageContainer;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = DimenRefs.mediaDate;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = DimenRefs.mediaThumbnail;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = DimenRefs.mediaDuration;
      TextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed. A root of any
      // other type still throws ClassCastException at this point.
      return new MediaListItemBinding((ConstraintLayout) rootView, titleView, subtitleView,
          imageContainer, dateView, thumbnailView, durationView);
    }
    // This runs only after a break, with id set to the first ID that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
