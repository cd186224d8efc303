/*
 * Wraps an inflated card_list_scroll view so callers reach its confirm button and list through
 * fields instead of repeated lookups. inflate builds the view, attaches it to the parent only on
 * request, and hands it to bind, which is the one place the child views are resolved. bind either
 * returns a complete binding or throws, so a binding never holds a null child.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ph.dranerex.tallano.R;

/**
 * Binds layout card_list_scroll: the scrolling plan list with its confirm button below.
 */
public final class CardListScrollBinding implements ViewBinding {
    public final Button confirmButton;
    public final EpoxyRecyclerView recyclerView;
    private final NestedScrollView root;

    private CardListScrollBinding(NestedScrollView root, Button confirmButton, EpoxyRecyclerView recyclerView) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
    }

    public static CardListScrollBinding bind(View view) {
        // id is updated before each lookup so the exception names the first view not found: with
        // the button present but no list, the message carries recycler_view's resource name.
        int id = R.id.confirmButton;
        Button confirmButton = ViewBindings.findChildViewById(view, id);
        if (confirmButton != null) {
            id = R.id.recycler_view;
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                // The root itself must be a NestedScrollView, or this cast fails.
                return new CardListScrollBinding((NestedScrollView) view, confirmButton, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CardListScrollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.card_list_scroll, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
