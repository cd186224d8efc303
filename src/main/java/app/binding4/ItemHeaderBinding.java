/*
 * Builds a typed binding for a header layout whose root is a ConstraintLayout, with eleven
 * required children. The children are text views, an image, a progress bar, a frame container, and
 * the ConstraintLayout helpers Group and Barrier, which are found by ID like any other view. bind
 * looks them up in a fixed order and stops at the first one not found, throwing an exception that
 * names it. CoordinatorLayoutBinding.bind calls bind on its header child, so a missing view here
 * also stops that outer binding.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.resources.main.ViewIds;

import ph.dranerex.tallano.core.widget.TallanoProgressBar;

/**
 * Every field is final and set only by the private constructor, which bind calls after all eleven
 * views are found.
 */
public final class ItemHeaderBinding implements ViewBinding {

    public final TextView firstTextView;

    public final TextView secondTextView;

    /**
     * A ConstraintLayout Group, so changing its visibility affects all the views it references
     * together.
     */
    public final Group contentGroup;

    public final TallanoProgressBar progressBar;

    public final TextView thirdTextView;

    /**
     * Barriers are layout helpers whose position follows the views they reference; they are held
     * here only so callers can reach them.
     */
    public final Barrier topBarrier;

    public final ImageView imageView;

    public final TextView labelView;

    public final Barrier bottomBarrier;

    public final FrameLayout container;

    public final TextView footerView;

    private final ConstraintLayout rootView;

    private ItemHeaderBinding(
        final ConstraintLayout rootView,
        final TextView firstTextView,
        final TextView secondTextView,
        final Group contentGroup,
        final TallanoProgressBar progressBar,
        final TextView thirdTextView,
        final Barrier topBarrier,
        final ImageView imageView,
        final TextView labelView,
        final Barrier bottomBarrier,
        final FrameLayout container,
        final TextView footerView
    ) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.contentGroup = contentGroup;
        this.progressBar = progressBar;
        this.thirdTextView = thirdTextView;
        this.topBarrier = topBarrier;
        this.imageView = imageView;
        this.labelView = labelView;
        this.bottomBarrier = bottomBarrier;
        this.container = container;
        this.footerView = footerView;
    }

    /**
     * Each nested check guards one lookup. Example: if firstText and secondText are found but
     * contentGroup is not, id was last set to ViewIds.contentGroup, so control falls to the error
     * path with that ID and names contentGroup in the message.
     */
    public static ItemHeaderBinding bind(final View rootView) {

        int id = ViewIds.firstText;

        final TextView firstTextView = ViewBindings.findChildViewById(rootView, id);

        if (firstTextView != null) {

            id = ViewIds.secondText;

            final TextView secondTextView = ViewBindings.findChildViewById(rootView, id);

            if (secondTextView != null) {

                id = ViewIds.contentGroup;

                final Group contentGroup = ViewBindings.findChildViewById(rootView, id);

                if (contentGroup != null) {

                    id = ViewIds.progressBar;

                    // The progress bar uses a widget type from an imported package; the lookup
                    // only needs the found view to be that type.
                    final TallanoProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);

                    if (progressBar != null) {

                        id = ViewIds.thirdText;

                        final TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);

                        if (thirdTextView != null) {

                            id = ViewIds.topBarrier;

                            final Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);

                            if (topBarrier != null) {

                                id = ViewIds.image;

                                final ImageView imageView = ViewBindings.findChildViewById(rootView, id);

                                if (imageView != null) {

                                    id = ViewIds.label;

                                    final TextView labelView = ViewBindings.findChildViewById(rootView, id);

                                    if (labelView != null) {

                                        id = ViewIds.bottomBarrier;

                                        final Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);

                                        if (bottomBarrier != null) {

                                            id = ViewIds.container;

                                            final FrameLayout container = ViewBindings.findChildViewById(rootView, id);

                                            if (container != null) {

                                                id = ViewIds.footer;

                                                final TextView footerView = ViewBindings.findChildViewById(rootView, id);

                                                if (footerView != null) {

                                                    // rootView must be a ConstraintLayout, or this cast
                                                    // throws ClassCastException after all lookups have
                                                    // passed.
                                                    return new ItemHeaderBinding(
                                                        (ConstraintLayout) rootView,
                                                        firstTextView,
                                                        secondTextView,
                                                        contentGroup,
                                                        progressBar,
                                                        thirdTextView,
                                                        topBarrier,
                                                        imageView,
                                                        labelView,
                                                        bottomBarrier,
                                                        container,
                                                        footerView
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. id holds that view's ID because each lookup
        // set it just before searching.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    /**
     * Returns the root typed as ConstraintLayout instead of plain View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
