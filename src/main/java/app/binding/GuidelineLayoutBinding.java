/*
 * Holds typed references to twelve views under a ConstraintLayout root inflated from
 * LayoutRes.guidelineLayout: seven TextViews and five Guidelines. inflate creates the root,
 * attaches it only on request, then hands it to bind. bind looks up each child in a fixed order
 * and builds the binding only when all twelve are found. The first id with no matching descendant
 * is reported in a NullPointerException, and the root is cast to ConstraintLayout only at the end.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.monitoring.IdRes;
import app.monitoring.LayoutRes;

public final class GuidelineLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * This field is filled from IdRes.countText, not from an id matching its own name. Several
     * fields here map to ids with other names, so check bind before renaming either side.
     */
    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView summaryText;

    public final TextView dateText;

    /**
     * Filled from IdRes.timeLabel.
     */
    public final TextView timeText;

    /**
     * Filled from IdRes.moreText.
     */
    public final TextView ratingText;

    /**
     * Filled from IdRes.bottomText, the last TextView checked before the Guidelines.
     */
    public final TextView priceText;

    /**
     * The five Guidelines come from IdRes.guidelineStart, guidelineTop, guidelineMiddle,
     * guidelineBottom and guidelineEnd, in that order. They are looked up only after all seven
     * TextViews have been found.
     */
    public final Guideline startGuideline;

    public final Guideline topGuideline;

    public final Guideline middleGuideline;

    public final Guideline bottomGuideline;

    public final Guideline endGuideline;

    /**
     * The constructor is private, so bind is the only caller, and every argument it receives has
     * passed a null check there.
     */
    private GuidelineLayoutBinding(ConstraintLayout rootView, TextView titleText,
            TextView subtitleText, TextView summaryText, TextView dateText, TextView timeText,
            TextView ratingText, TextView priceText, Guideline startGuideline,
            Guideline topGuideline, Guideline middleGuideline, Guideline bottomGuideline,
            Guideline endGuideline) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.ratingText = ratingText;
        this.priceText = priceText;
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.middleGuideline = middleGuideline;
        this.bottomGuideline = bottomGuideline;
        this.endGuideline = endGuideline;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static GuidelineLayoutBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // parent can shape the root's layout parameters while attach stays false. The addView
        // below is the only place the root joins parent, and bind runs on the same root whether or
        // not it was attached.
        final View root = inflater.inflate(LayoutRes.guidelineLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GuidelineLayoutBinding bind(final View rootView) {
        // Reassigned before each lookup, so the message below names the first missing view. For
        // example, if guidelineTop is absent, the seven TextViews and guidelineStart pass. id then
        // becomes IdRes.guidelineTop, the lookup yields null, and control falls through to the
        // throw.
        int id;
        missingId: {
            id = IdRes.countText;
            // Casting a null result does not throw, so the null check that follows is what detects
            // a missing view. A view of another class under this id throws ClassCastException here
            // instead.
            final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = IdRes.statusText;
                final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = IdRes.badgeText;
                    final TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (summaryText != null) {
                        id = IdRes.dateText;
                        final TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (dateText != null) {
                            id = IdRes.timeLabel;
                            final TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (timeText != null) {
                                id = IdRes.moreText;
                                final TextView ratingText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (ratingText != null) {
                                    id = IdRes.bottomText;
                                    final TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (priceText != null) {
                                        id = IdRes.guidelineStart;
                                        final Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                        if (startGuideline != null) {
                                            id = IdRes.guidelineTop;
                                            final Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                            if (topGuideline != null) {
                                                id = IdRes.guidelineMiddle;
                                                final Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                if (middleGuideline != null) {
                                                    id = IdRes.guidelineBottom;
                                                    final Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                    if (bottomGuideline != null) {
                                                        id = IdRes.guidelineEnd;
                                                        final Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                        if (endGuideline != null) {
                                                            // The root cast runs only after all twelve lookups
                                                            // succeed, so a root of the wrong type is reported
                                                            // only when no child is missing.
                                                            return new GuidelineLayoutBinding((ConstraintLayout) rootView, titleText, subtitleText, summaryText, dateText, timeText, ratingText, priceText, startGuideline, topGuideline, middleGuideline, bottomGuideline, endGuideline);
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
            break missingId;
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // identifies the view by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
