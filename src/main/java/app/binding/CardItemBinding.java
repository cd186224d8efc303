/*
 * Binds a card layout to typed fields. inflate builds the view from LayoutRes.cardItem and passes
 * it to bind. bind casts the root to MaterialCardView and looks up two TextViews by IdRes ids. If
 * either child is absent, binding stops with a NullPointerException that names that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.monitoring.IdRes;
import app.monitoring.LayoutRes;

public final class CardItemBinding implements ViewBinding {
    /**
     * This is the same object as cardView, because bind passes the cast root for both, so getRoot
     * and cardView return one view.
     */
    private final MaterialCardView rootView;

    public final MaterialCardView cardView;

    public final TextView titleText;

    public final TextView subtitleText;

    private CardItemBinding(MaterialCardView rootView, MaterialCardView cardView,
            TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static CardItemBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
            final boolean attachToParent) {
        // Inflating with attach set to false lets parent supply layout parameters without adding
        // the view. The addView below then attaches it only when attachToParent asks for it.
        final View root = inflater.inflate(LayoutRes.cardItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardItemBinding bind(final View rootView) {
        // The cast runs before any lookup, so a root that is not a MaterialCardView throws
        // ClassCastException even when both children exist.
        final MaterialCardView cardView = (MaterialCardView) rootView;
        int id;
        // id always holds the id being searched, so when a lookup returns null the throw after the
        // block names that exact view. The title is checked before the subtitle.
        missingId: {
            id = IdRes.cardTitle;
            final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = IdRes.cardSubtitle;
                final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    return new CardItemBinding(cardView, cardView, titleText, subtitleText);
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
