package app.ui.binding2;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

public final class CardViewBinding implements ViewBinding {
    private final MaterialCardView root;

    private CardViewBinding(MaterialCardView materialCardView) {
        this.root = materialCardView;
    }

    /**
     * Throws NullPointerException("rootView") on null, and a view that is not a MaterialCardView
     * fails the cast. No child views are looked up.
     */
    public static CardViewBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new CardViewBinding((MaterialCardView) view);
    }

    public MaterialCardView getRoot() {
        return this.root;
    }
}
