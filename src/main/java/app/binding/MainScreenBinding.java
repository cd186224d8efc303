/*
 * Gives typed access to forty-four descendant views of a CoordinatorLayout root inflated from
 * LayoutRes.mainScreen. They are thirty-two TextViews, three Buttons, three Guidelines, two
 * RecyclerViews, a ConstraintLayout, a NestedScrollView, a SwipeRefreshLayout and a
 * MaterialToolbar. inflate creates the root, attaches it to a parent only on request, then calls
 * bind. bind looks up every child by the IdRes id of the same name, in the same order as the
 * fields. Binding is all or nothing: the first lookup returning null ends it with a
 * NullPointerException naming that id, and the root is cast only after every child is found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import app.monitoring.IdRes;
import app.monitoring.LayoutRes;

public final class MainScreenBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. It is the view passed to bind, cast to CoordinatorLayout after
     * every descendant lookup has succeeded.
     */
    private final CoordinatorLayout rootView;

    /**
     * This field and every public field below are assigned once in the private constructor. Only
     * bind calls that constructor, after a non-null check on each value, so no view field of a
     * built instance is ever null.
     */
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView summaryText;

    public final TextView secondaryText;

    public final TextView timeText;

    public final TextView ratingText;

    public final TextView priceText;

    /**
     * Declared as ConstraintLayout. If the view under IdRes.contentLayout is some other layout
     * class, the cast in bind throws ClassCastException rather than reporting a missing id.
     */
    public final ConstraintLayout contentLayout;

    public final TextView authorText;

    public final TextView descriptionText;

    /**
     * Declared as NestedScrollView, which extends FrameLayout rather than ScrollView. A plain
     * ScrollView under IdRes.scrollView therefore fails the cast in bind.
     */
    public final NestedScrollView scrollView;

    public final TextView headerText;

    /**
     * This is one of three Guidelines, with endGuideline and centerGuideline. bind requires each
     * like any other child, so a layout must contain all three even though a Guideline draws
     * nothing.
     */
    public final Guideline startGuideline;

    /**
     * This is one of three Buttons, with secondaryButton and retryButton. A MaterialButton passes
     * the cast because it is a Button subclass, but a plain TextView under the same id does not.
     */
    public final Button primaryButton;

    /**
     * countText, statusText, emptyText and errorText are looked up one after another. When several
     * of them are missing, only the first in that order is named in the exception.
     */
    public final TextView countText;

    public final TextView statusText;

    public final TextView emptyText;

    public final TextView errorText;

    public final Guideline endGuideline;

    /**
     * labelText and valueText are found immediately after endGuideline and before secondaryButton.
     * Their position in the chain sets which id is reported when more than one view is absent.
     */
    public final TextView labelText;

    public final TextView valueText;

    public final Button secondaryButton;

    public final TextView nameText;

    public final TextView codeText;

    public final TextView detailText;

    public final Button retryButton;

    /**
     * This is one of two RecyclerViews, with secondaryList. The binding only holds the view and
     * sets no adapter or layout manager on it.
     */
    public final RecyclerView listView;

    public final TextView hintText;

    public final TextView linkText;

    public final TextView noteText;

    public final TextView badgeText;

    public final TextView tagText;

    /**
     * This field is declared with the same type as listView and filled from a different id.
     * Swapping the two ids in bind would still compile and would bind each field to the other
     * list.
     */
    public final RecyclerView secondaryList;

    public final TextView sourceText;

    public final TextView footerLabel;

    public final TextView infoText;

    public final TextView extraText;

    public final TextView moreText;

    public final TextView sideText;

    public final Guideline centerGuideline;

    /**
     * Found by id like every other child, so it is searched for among the root's descendants. It
     * is never treated as the root, even if it encloses many of the other views.
     */
    public final SwipeRefreshLayout refreshLayout;

    public final TextView captionText;

    /**
     * Declared as MaterialToolbar. A plain androidx Toolbar under IdRes.toolbar would fail the
     * cast in bind, since MaterialToolbar is the subclass.
     */
    public final MaterialToolbar toolbar;

    public final TextView bottomText;

    /**
     * The constructor is reachable only through bind, so none of its forty-four view arguments are
     * null. The argument order must stay in step with the call in bind: many arguments share the
     * TextView type, so a swap would compile and silently bind a field to the wrong view.
     */
    private MainScreenBinding(CoordinatorLayout rootView, TextView titleText,
            TextView subtitleText, TextView summaryText, TextView secondaryText, TextView timeText,
            TextView ratingText, TextView priceText, ConstraintLayout contentLayout,
            TextView authorText, TextView descriptionText, NestedScrollView scrollView,
            TextView headerText, Guideline startGuideline, Button primaryButton,
            TextView countText, TextView statusText, TextView emptyText, TextView errorText,
            Guideline endGuideline, TextView labelText, TextView valueText,
            Button secondaryButton, TextView nameText, TextView codeText, TextView detailText,
            Button retryButton, RecyclerView listView, TextView hintText, TextView linkText,
            TextView noteText, TextView badgeText, TextView tagText, RecyclerView secondaryList,
            TextView sourceText, TextView footerLabel, TextView infoText, TextView extraText,
            TextView moreText, TextView sideText, Guideline centerGuideline,
            SwipeRefreshLayout refreshLayout, TextView captionText, MaterialToolbar toolbar,
            TextView bottomText) {
        // There is no copying or checking here; non-null values rely entirely on the checks in
        // bind.
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.secondaryText = secondaryText;
        this.timeText = timeText;
        this.ratingText = ratingText;
        this.priceText = priceText;
        this.contentLayout = contentLayout;
        this.authorText = authorText;
        this.descriptionText = descriptionText;
        this.scrollView = scrollView;
        this.headerText = headerText;
        this.startGuideline = startGuideline;
        this.primaryButton = primaryButton;
        this.countText = countText;
        this.statusText = statusText;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.endGuideline = endGuideline;
        this.labelText = labelText;
        this.valueText = valueText;
        this.secondaryButton = secondaryButton;
        this.nameText = nameText;
        this.codeText = codeText;
        this.detailText = detailText;
        this.retryButton = retryButton;
        this.listView = listView;
        this.hintText = hintText;
        this.linkText = linkText;
        this.noteText = noteText;
        this.badgeText = badgeText;
        this.tagText = tagText;
        this.secondaryList = secondaryList;
        this.sourceText = sourceText;
        this.footerLabel = footerLabel;
        this.infoText = infoText;
        this.extraText = extraText;
        this.moreText = moreText;
        this.sideText = sideText;
        this.centerGuideline = centerGuideline;
        this.refreshLayout = refreshLayout;
        this.captionText = captionText;
        this.toolbar = toolbar;
        this.bottomText = bottomText;
    }

    /**
     * Returns the CoordinatorLayout stored by the constructor without a new lookup, so repeated
     * calls return the same object.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static MainScreenBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // attach set to false keeps the inflater from adding the root itself, while a non-null
        // parent can still provide its layout parameters. Attaching is left to the addView below.
        final View root = inflater.inflate(LayoutRes.mainScreen, parent, false);
        // The root is added to parent only when attachToParent is true, after inflation and before
        // bind. bind then runs on the same root either way.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any exception from bind comes out of inflate as well. When attachToParent was true, the
        // root has already been added to parent by then.
        return bind(root);
    }

    /**
     * Accepts any inflated view whose descendants carry the forty-four ids. Each id is searched
     * for with ViewBindings.findChildViewById, which looks through the root's children and their
     * subtrees but not the root itself.
     */
    public static MainScreenBinding bind(final View rootView) {
        // Written before each lookup and read only by the throw, so it always names the lookup
        // that failed.
        int id;
        // Control leaves this labeled block in one of two ways. Either the innermost check returns
        // a fully built binding, or the first failed null check falls out of the nesting. The
        // second way always ends at the throw after the block.
        missingId: {
            id = IdRes.titleText;
            // Casting a null result yields null without error, so a missing view gets past the
            // cast and is caught by the null check. A view of the wrong class under this id throws
            // ClassCastException here instead.
            final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            // Each check guards the next lookup, so searching stops at the first absent id and the
            // later ids are never looked up.
            if (titleText != null) {
                id = IdRes.subtitleText;
                final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = IdRes.summaryText;
                    final TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (summaryText != null) {
                        id = IdRes.secondaryText;
                        final TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (secondaryText != null) {
                            id = IdRes.timeText;
                            final TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (timeText != null) {
                                id = IdRes.ratingText;
                                final TextView ratingText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (ratingText != null) {
                                    id = IdRes.priceText;
                                    final TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (priceText != null) {
                                        // This is the first lookup in the chain whose expected
                                        // class is not TextView. From here on the cast changes
                                        // with each id, and every cast must match the class that
                                        // the layout declares for that id.
                                        id = IdRes.contentLayout;
                                        final ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (contentLayout != null) {
                                            id = IdRes.authorText;
                                            final TextView authorText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (authorText != null) {
                                                id = IdRes.descriptionText;
                                                final TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (descriptionText != null) {
                                                    id = IdRes.scrollView;
                                                    // Each lookup searches the subtree independently.
                                                    // The ids can therefore be checked in any order,
                                                    // whether or not this scroll view encloses views
                                                    // found earlier or later.
                                                    final NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                    if (scrollView != null) {
                                                        id = IdRes.headerText;
                                                        final TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (headerText != null) {
                                                            id = IdRes.startGuideline;
                                                            final Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                            if (startGuideline != null) {
                                                                id = IdRes.primaryButton;
                                                                // The first Button lookup. It only runs after the
                                                                // thirteen views before it, titleText through
                                                                // startGuideline, have all been found.
                                                                final Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                                                if (primaryButton != null) {
                                                                    id = IdRes.countText;
                                                                    final TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (countText != null) {
                                                                        id = IdRes.statusText;
                                                                        final TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (statusText != null) {
                                                                            id = IdRes.emptyText;
                                                                            final TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            // Worked case: the layout lacks IdRes.emptyText. The
                                                                            // sixteen lookups from titleText through statusText
                                                                            // succeed, id is set to IdRes.emptyText, the lookup
                                                                            // returns null and this check fails. Every enclosing
                                                                            // block is then skipped, and the method throws with
                                                                            // that id's resource name.
                                                                            if (emptyText != null) {
                                                                                id = IdRes.errorText;
                                                                                final TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (errorText != null) {
                                                                                    id = IdRes.endGuideline;
                                                                                    final Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (endGuideline != null) {
                                                                                        id = IdRes.labelText;
                                                                                        final TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (labelText != null) {
                                                                                            id = IdRes.valueText;
                                                                                            final TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (valueText != null) {
                                                                                                id = IdRes.secondaryButton;
                                                                                                final Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (secondaryButton != null) {
                                                                                                    id = IdRes.nameText;
                                                                                                    final TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (nameText != null) {
                                                                                                        id = IdRes.codeText;
                                                                                                        final TextView codeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (codeText != null) {
                                                                                                            id = IdRes.detailText;
                                                                                                            final TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (detailText != null) {
                                                                                                                id = IdRes.retryButton;
                                                                                                                final Button retryButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (retryButton != null) {
                                                                                                                    id = IdRes.listView;
                                                                                                                    // The first of the two RecyclerView lookups. The
                                                                                                                    // second, secondaryList, comes seven steps later,
                                                                                                                    // after tagText.
                                                                                                                    final RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (listView != null) {
                                                                                                                        id = IdRes.hintText;
                                                                                                                        final TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (hintText != null) {
                                                                                                                            id = IdRes.linkText;
                                                                                                                            final TextView linkText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (linkText != null) {
                                                                                                                                id = IdRes.noteText;
                                                                                                                                final TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (noteText != null) {
                                                                                                                                    id = IdRes.badgeText;
                                                                                                                                    final TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (badgeText != null) {
                                                                                                                                        id = IdRes.tagText;
                                                                                                                                        final TextView tagText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tagText != null) {
                                                                                                                                            id = IdRes.secondaryList;
                                                                                                                                            // Second RecyclerView. If only this view is absent,
                                                                                                                                            // thirty-two lookups have already succeeded before
                                                                                                                                            // the failure is reported.
                                                                                                                                            final RecyclerView secondaryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (secondaryList != null) {
                                                                                                                                                id = IdRes.sourceText;
                                                                                                                                                final TextView sourceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (sourceText != null) {
                                                                                                                                                    id = IdRes.footerLabel;
                                                                                                                                                    final TextView footerLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (footerLabel != null) {
                                                                                                                                                        id = IdRes.infoText;
                                                                                                                                                        final TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (infoText != null) {
                                                                                                                                                            id = IdRes.extraText;
                                                                                                                                                            final TextView extraText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (extraText != null) {
                                                                                                                                                                id = IdRes.moreText;
                                                                                                                                                                final TextView moreText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (moreText != null) {
                                                                                                                                                                    id = IdRes.sideText;
                                                                                                                                                                    final TextView sideText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (sideText != null) {
                                                                                                                                                                        id = IdRes.centerGuideline;
                                                                                                                                                                        final Guideline centerGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (centerGuideline != null) {
                                                                                                                                                                            // Searched for after centerGuideline, however it is
                                                                                                                                                                            // nested relative to the earlier views, because each
                                                                                                                                                                            // search starts again from the root's children.
                                                                                                                                                                            id = IdRes.refreshLayout;
                                                                                                                                                                            final SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (refreshLayout != null) {
                                                                                                                                                                                id = IdRes.captionText;
                                                                                                                                                                                final TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (captionText != null) {
                                                                                                                                                                                    id = IdRes.toolbar;
                                                                                                                                                                                    // Second to last in the chain. A layout lacking only
                                                                                                                                                                                    // bottomText passes this check and fails on the next
                                                                                                                                                                                    // one.
                                                                                                                                                                                    final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (toolbar != null) {
                                                                                                                                                                                        id = IdRes.bottomText;
                                                                                                                                                                                        final TextView bottomText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (bottomText != null) {
                                                                                                                                                                                            // The only place an instance is built: all
                                                                                                                                                                                            // forty-four locals are non-null here. The root cast
                                                                                                                                                                                            // to CoordinatorLayout runs last, so a root of
                                                                                                                                                                                            // another type throws ClassCastException only when
                                                                                                                                                                                            // no descendant is missing.
                                                                                                                                                                                            return new MainScreenBinding((CoordinatorLayout) rootView, titleText, subtitleText, summaryText, secondaryText, timeText, ratingText, priceText, contentLayout, authorText, descriptionText, scrollView, headerText, startGuideline, primaryButton, countText, statusText, emptyText, errorText, endGuideline, labelText, valueText, secondaryButton, nameText, codeText, detailText, retryButton, listView, hintText, linkText, noteText, badgeText, tagText, secondaryList, sourceText, footerLabel, infoText, extraText, moreText, sideText, centerGuideline, refreshLayout, captionText, toolbar, bottomText);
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
            // Reached only when some check above failed, since success has already returned.
            // Leaving the block leads straight to the throw.
            break missingId;
        }
        // getResourceName maps the id to its package:type/entry form for the message. If the id is
        // not a known resource, that call throws Resources.NotFoundException in place of this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
