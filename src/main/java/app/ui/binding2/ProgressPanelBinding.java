/*
 * Binds a progress_panel view to its five children: the error group, progress bar, list, retry
 * button and title. inflate produces the view and delegates to bind, which resolves each child in
 * a fixed order and either returns a binding with every field non-null or throws
 * NullPointerException naming the first child it could not find. The root is cast to
 * ConstraintLayout only after all lookups succeed.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ph.dranerex.tallano.R;

/**
 * Binds R.layout.progress_panel: a list with its progress bar and an error group (message and retry).
 */
public final class ProgressPanelBinding implements ViewBinding {
    public final Group errorContentGroup;
    public final ProgressBar progressBar;
    public final EpoxyRecyclerView recyclerView;
    public final Button retryButton;
    public final TextView titleText;
    private final ConstraintLayout root;

    private ProgressPanelBinding(ConstraintLayout root, Group errorContentGroup, ProgressBar progressBar,
            EpoxyRecyclerView recyclerView, Button retryButton, TextView titleText) {
        this.root = root;
        this.errorContentGroup = errorContentGroup;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.retryButton = retryButton;
        this.titleText = titleText;
    }

    public static ProgressPanelBinding bind(View view) {
        // The nesting fixes the order errorContentGroup, progressBar, recyclerView, retryButton,
        // titleText; id is overwritten before each step, so if progressBar and titleText are both
        // missing the message names progressBar and the later lookups never run.
        int id = R.id.errorContentGroup;
        Group errorContentGroup = ViewBindings.findChildViewById(view, id);
        if (errorContentGroup != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.recyclerView;
                EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.retryButton;
                    Button retryButton = ViewBindings.findChildViewById(view, id);
                    if (retryButton != null) {
                        id = R.id.titleText;
                        TextView titleText = ViewBindings.findChildViewById(view, id);
                        if (titleText != null) {
                            return new ProgressPanelBinding((ConstraintLayout) view, errorContentGroup, progressBar,
                                    recyclerView, retryButton, titleText);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int held in id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ProgressPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added to parent here rather than by the inflater, and parent is touched only
        // when attachToParent is true.
        View view = inflater.inflate(R.layout.progress_panel, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
