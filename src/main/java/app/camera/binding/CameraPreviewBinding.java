/*
 * Binds the layout CameraLayoutIds.cameraLayoutQuaternary to typed fields for its six required
 * children. The CoordinatorLayout root holds an app bar, a CameraX PreviewView, a floating action
 * button, a title, an overlay view and a toolbar. inflate creates the tree and passes its root to
 * bind, which finds each child by ID in a fixed order. bind returns a binding only when all six
 * are present; otherwise it throws, naming the first one missing. Fields are final and set only by
 * the private constructor.
 */
package app.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ph.dranerex.tallano.camera.impl.CameraLayoutIds;
import ph.dranerex.tallano.camera.impl.CameraViewIds;
import ph.dranerex.tallano.camera.impl.views.OverlayView;

public final class CameraPreviewBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final OverlayView overlayView;

    @NonNull
    public final MaterialToolbar toolbar;

    private CameraPreviewBinding(@NonNull CoordinatorLayout rootView,
                                 @NonNull AppBarLayout appBar,
                                 @NonNull PreviewView previewView,
                                 @NonNull FloatingActionButton fab,
                                 @NonNull TextView titleText,
                                 @NonNull OverlayView overlayView,
                                 @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.previewView = previewView;
        this.fab = fab;
        this.titleText = titleText;
        this.overlayView = overlayView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * A true attachToParent needs a non-null parent, since parent.addView is called without a
     * check.
     */
    @NonNull
    public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Inflating against parent with attach false still resolves the root's layout params from
        // parent. It also returns the inflated root itself, which bind requires; inflating with
        // true would return the parent instead.
        View root = inflater.inflate(CameraLayoutIds.cameraLayoutQuaternary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraPreviewBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so it names the view being searched for when a
        // check fails. For example, if appBar, previewView and fab are found but titleText is not,
        // id stays CameraViewIds.titleText and the message reports that resource name.
        int id = CameraViewIds.appBar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar != null) {
            id = CameraViewIds.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView != null) {
                id = CameraViewIds.fab;
                FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
                if (fab != null) {
                    id = CameraViewIds.titleText;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        // The overlay here is looked up by CameraViewIds.previewOverlayView, not
                        // the overlayView ID used by CameraOverlayBinding.
                        id = CameraViewIds.previewOverlayView;
                        OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
                        if (overlayView != null) {
                            id = CameraViewIds.toolbar;
                            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                // The root is cast to CoordinatorLayout; a layout whose root is
                                // another type throws ClassCastException.
                                return new CameraPreviewBinding((CoordinatorLayout) rootView, appBar, previewView, fab, titleText, overlayView, toolbar);
                            }
                        }
                    }
                }
            }
        }
        // Only a failed lookup reaches this line; getResourceName resolves id into a name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
