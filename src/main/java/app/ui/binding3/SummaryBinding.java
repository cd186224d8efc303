/*
 * Binds the summary layout from LayoutRefs.summaryLayout, a ConstraintLayout with seven TextViews
 * for title, subtitle, amount, date, status, detail and footer. inflate creates the tree and bind
 * resolves every TextView by id. bind either returns a binding in which all seven fields are
 * non-null or throws a NullPointerException naming the first missing id.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.primary.DimenRefs;
import app.res.primary.LayoutRefs;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SummaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView titleText;

    /**
     * Constructor parameters follow the lookup order in bind (title, subtitle, amount, date,
     * status, detail, footer), not field order. All of them are TextView, so a positional mix-up
     * would compile and silently put text in the wrong view.
     */
    private SummaryBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull TextView amountText,
            @NonNull TextView dateText, @NonNull TextView statusText, @NonNull TextView detailText,
            @NonNull TextView footerText) {
        this.root = root;
        this.amountText = amountText;
        this.dateText = dateText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The root is added to parent only when attachToParent is true, and that case requires parent
     * to be non-null.
     */
    @NonNull
    public static SummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRefs.summaryLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SummaryBinding bind(@NonNull View rootView) {
        // id is reassigned before every lookup, so the value left when a break occurs identifies
        // the failed lookup. For example, with summaryDate and summaryFooter both absent, the date
        // check comes first, so the message carries the date id and the footer is never searched.
        int id;
        missingId: {
            id = DimenRefs.summaryTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = DimenRefs.summarySubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = DimenRefs.summaryAmount;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = DimenRefs.summaryDate;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = DimenRefs.summaryStatus;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = DimenRefs.summaryDetail;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = DimenRefs.summaryFooter;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes after all seven lookups, so the root type is checked
            // last.
            return new SummaryBinding((ConstraintLayout) rootView, titleText, subtitleText,
                    amountText, dateText, statusText, detailText, footerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
