/*
 * Binds the layout CameraLayoutIds.cameraLayoutSecondary, whose ConstraintLayout root holds an
 * image view, an overlay view and two buttons, to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up each child by ID in a fixed order and either builds the
 * binding or throws, naming the first view it could not find. Every field is set once in the
 * private constructor, so instances come only from inflate or bind.
 */
package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.dranerex.tallano.camera.impl.CameraLayoutIds;
import ph.dranerex.tallano.camera.impl.CameraViewIds;
import ph.dranerex.tallano.camera.impl.views.OverlayView;

public final class CameraOverlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final OverlayView overlayView;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    private CameraOverlayBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ImageView imageView,
                                 @NonNull OverlayView overlayView,
                                 @NonNull Button primaryButton,
                                 @NonNull Button secondaryButton) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.overlayView = overlayView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must not be null, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static CameraOverlayBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing parent lets the root get layout params from it. Passing false keeps inflate
        // returning the new root rather than the parent, and bind needs that root.
        View root = inflater.inflate(CameraLayoutIds.cameraLayoutSecondary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraOverlayBinding bind(@NonNull View rootView) {
        // id always holds the last ID tried, so after a failed lookup it names the missing view.
        // For example, if imageView is found but overlayView is not, id is
        // CameraViewIds.overlayView when control reaches the throw.
        int id = CameraViewIds.imageView;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = CameraViewIds.overlayView;
            OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView != null) {
                id = CameraViewIds.overlayPrimaryButton;
                Button primaryButton = ViewBindings.findChildViewById(rootView, id);
                if (primaryButton != null) {
                    id = CameraViewIds.overlaySecondaryButton;
                    Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
                    if (secondaryButton != null) {
                        // The cast assumes the layout root is a ConstraintLayout; any other root
                        // type throws ClassCastException here.
                        return new CameraOverlayBinding((ConstraintLayout) rootView, imageView, overlayView, primaryButton, secondaryButton);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
