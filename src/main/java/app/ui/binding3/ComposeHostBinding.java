/*
 * Gives typed access to a layout whose root is a CoordinatorLayout holding a ComposeView and a
 * MaterialToolbar. inflate builds the view tree from LayoutRefs.composeHostLayout and hands it to
 * bind. bind looks up both children by id and fails fast with the resource name of the missing id,
 * and the resulting object holds all three views for the caller.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import app.res.primary.DimenRefs;
import app.res.primary.LayoutRefs;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComposeHostBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final MaterialToolbar toolbar;

    private ComposeHostBinding(@NonNull CoordinatorLayout root, @NonNull ComposeView composeView,
            @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.composeView = composeView;
        this.toolbar = toolbar;
    }

    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * The parent is passed to the inflater with attach set to false, so the root gets layout
     * params from it. The root is then added by hand only when attachToParent is true, and that
     * case needs a non-null parent.
     */
    @NonNull
    public static ComposeHostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRefs.composeHostLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComposeHostBinding bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup, so breaking out of the labeled block
        // reports exactly the view that was missing. The composeView check runs before the toolbar
        // check.
        int id;
        missingId: {
            id = DimenRefs.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = DimenRefs.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ComposeHostBinding((CoordinatorLayout) rootView, composeView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
