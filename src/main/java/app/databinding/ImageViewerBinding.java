/*
 * Holds typed references to the image viewer layout's root and its four child views, looked up
 * once when bound. inflate creates the layout and hands it to bind, which checks that each
 * required view exists and throws otherwise, so a binding never holds a missing view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.dranerex.tallano.R;

/**
 * Binds R.layout.image_viewer, the full-screen image viewer: the image, its progress bar and the
 * close and edit buttons.
 */
public final class ImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton editButton;

  private ImageViewerBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull ProgressBar progressBar, @NonNull ImageButton closeButton,
      @NonNull ImageButton editButton) {
    this.rootView = rootView;
    this.image = image;
    this.progressBar = progressBar;
    this.closeButton = closeButton;
    this.editButton = editButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters; the root
    // is added explicitly below only when the caller asks.
    View root = inflater.inflate(R.layout.image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is missing the break leaves id
    // naming the first absent one in this order: image, progressBar, closeButton, editButton.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.editButton;
      ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      return new ImageViewerBinding((FrameLayout) rootView, image, progressBar, closeButton,
          editButton);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
