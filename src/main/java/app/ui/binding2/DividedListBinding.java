/*
 * Resolves the title text and list of an inflated divided_list view once and keeps them in final
 * fields for callers. inflate inflates without attaching, optionally adds the view to parent
 * itself, then always goes through bind, so both entry points share the same lookups and the same
 * failure.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ph.dranerex.tallano.R;

/**
 * Binding of layout divided_list: a title above a divided list.
 */
public final class DividedListBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final TextView titleText;
    public final EpoxyRecyclerView recyclerView;

    private DividedListBinding(ConstraintLayout root, TextView titleText, EpoxyRecyclerView recyclerView) {
        this.root = root;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    public static DividedListBinding bind(View view) {
        // Lookups run title first, then list; id always holds the one being searched, so if both
        // are absent the exception names only titleText.
        int id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.recyclerView;
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                return new DividedListBinding((ConstraintLayout) view, titleText, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static DividedListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the layout params come from parent without adding the
        // view; parent is only dereferenced when attachToParent is true.
        View view = inflater.inflate(R.layout.divided_list, parent, false);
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
