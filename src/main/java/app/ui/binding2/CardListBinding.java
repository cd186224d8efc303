/*
 * Binds the views of the card_list layout. bind looks up four required children under a root that
 * must be a LinearLayout, and inflate builds the layout first and then hands it to bind. A lookup
 * that finds nothing stops the chain and throws at once. As a result, a CardListBinding only
 * exists with all four child references non-null, and getRoot returns the root that was bound.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import res.Ids;
import res.Layouts;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.card.MaterialCardView;

public final class CardListBinding implements ViewBinding {
    public final Button actionButton;
    public final MaterialCardView card;
    public final EpoxyRecyclerView list;
    public final TextView message;
    private final LinearLayout root;

    private CardListBinding(LinearLayout linearLayout, Button button, MaterialCardView materialCardView, TextView textView, EpoxyRecyclerView epoxyRecyclerView) {
        this.root = linearLayout;
        this.actionButton = button;
        this.card = materialCardView;
        this.message = textView;
        this.list = epoxyRecyclerView;
    }

    public static CardListBinding bind(View view) {
        // i holds the ID currently being looked up, so when a lookup returns null the exception
        // below names that view. For example, if actionButton and card are found but message is
        // not, i equals Ids.message when the throw runs.
        int i = Ids.actionButton;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = Ids.card;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
            if (materialCardView != null) {
                i = Ids.message;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView != null) {
                    i = Ids.list;
                    EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, i);
                    if (epoxyRecyclerView != null) {
                        // The cast requires the bound view itself to be a LinearLayout. Any other
                        // root type throws ClassCastException even when all four children exist.
                        return new CardListBinding((LinearLayout) view, button, materialCardView, textView, epoxyRecyclerView);
                    }
                }
            }
        } else {
            i = Ids.actionButton;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CardListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is inflated with attachToRoot false and then added with addView only when z
        // is true, so attaching happens only on request. When z is true, viewGroup must be
        // non-null.
        View inflate = layoutInflater.inflate(Layouts.card_list, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public LinearLayout getRoot() {
        return this.root;
    }
}
