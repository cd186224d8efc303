/*
 * Binds the layout CameraLayoutIds.cameraLayoutPrimary, whose ConstraintLayout root holds two
 * buttons, an image view and a toolbar, to typed fields. inflate creates the tree and calls bind
 * on the root. bind checks each child by ID in a fixed order and returns a binding only when all
 * four exist. Otherwise it throws, naming the first absent view. The fields are final and assigned
 * once in the private constructor.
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

import com.google.android.material.appbar.MaterialToolbar;

import ph.dranerex.tallano.camera.impl.CameraLayoutIds;
import ph.dranerex.tallano.camera.impl.CameraViewIds;

public final class ConstraintScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MaterialToolbar toolbar;

    private ConstraintScreenBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull Button primaryButton,
                                    @NonNull Button secondaryButton,
                                    @NonNull ImageView imageView,
                                    @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * attachToParent true with a null parent fails at parent.addView, so a parent is required in
     * that case.
     */
    @NonNull
    public static ConstraintScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // parent supplies layout params for the root, while false makes inflate return the root
        // itself for bind.
        View root = inflater.inflate(CameraLayoutIds.cameraLayoutPrimary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintScreenBinding bind(@NonNull View rootView) {
        // The buttons use CameraViewIds.primaryButton and secondaryButton, not the overlay button
        // IDs. id tracks the lookup in progress, so a failure after both buttons are found reports
        // CameraViewIds.imageView.
        int id = CameraViewIds.primaryButton;
        Button primaryButton = ViewBindings.findChildViewById(rootView, id);
        if (primaryButton != null) {
            id = CameraViewIds.secondaryButton;
            Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton != null) {
                id = CameraViewIds.imageView;
                ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = CameraViewIds.toolbar;
                    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        // Casting assumes a ConstraintLayout root; another root type throws
                        // ClassCastException.
                        return new ConstraintScreenBinding((ConstraintLayout) rootView, primaryButton, secondaryButton, imageView, toolbar);
                    }
                }
            }
        }
        // Reached only after a null lookup; the resource name of id goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
