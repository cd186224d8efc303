package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.main.ViewIds;

/**
 * Holds the two images and the root frame found by bind.
 */
public final class FrameImageBinding implements ViewBinding {

    public final ImageView firstImage;

    public final ImageView secondImage;

    /**
     * The same object as the root frame, not a separate child view.
     */
    public final FrameLayout container;

    private final FrameLayout rootView;

    private FrameImageBinding(
        final FrameLayout rootView,
        final ImageView firstImage,
        final ImageView secondImage,
        final FrameLayout container
    ) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.container = container;
    }

    /**
     * Looks up firstImage, then secondImage, and throws a NullPointerException naming whichever
     * one is missing first. rootView must be a FrameLayout, or the cast below throws.
     */
    public static FrameImageBinding bind(final View rootView) {

        int id = ViewIds.firstImage;

        final ImageView firstImage = ViewBindings.findChildViewById(rootView, id);

        if (firstImage != null) {

            id = ViewIds.secondImage;

            final ImageView secondImage = ViewBindings.findChildViewById(rootView, id);

            if (secondImage != null) {

                // The root frame doubles as the container.
                final FrameLayout container = (FrameLayout) rootView;

                // The cast root is passed twice, so getRoot() and container return the very same
                // FrameLayout.
                return new FrameImageBinding(
                    container,
                    firstImage,
                    secondImage,
                    container
                );
            }
        }

        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

}
