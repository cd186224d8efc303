/*
 * Binds the list_screen layout by looking up a divider, a text view and a list under a root that
 * must be a ConstraintLayout. inflate creates the layout first, then delegates to bind. The first
 * child that cannot be found stops binding with a NullPointerException that names its resource.
 * getRoot returns the bound root.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.Ids;
import res.Layouts;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.divider.MaterialDivider;

public final class ListScreenBinding implements ViewBinding {
    public final MaterialDivider divider;
    public final EpoxyRecyclerView list;
    private final ConstraintLayout root;
    public final TextView title;

    private ListScreenBinding(ConstraintLayout constraintLayout, MaterialDivider materialDivider, TextView textView, EpoxyRecyclerView epoxyRecyclerView) {
        this.root = constraintLayout;
        this.divider = materialDivider;
        this.title = textView;
        this.list = epoxyRecyclerView;
    }

    public static ListScreenBinding bind(View view) {
        // i always equals the ID just searched for, so the thrown message names the view that was
        // absent. For example, if the divider is found but the caption view is not, the message
        // names Ids.caption.
        int i = Ids.divider;
        MaterialDivider materialDivider = (MaterialDivider) ViewBindings.findChildViewById(view, i);
        if (materialDivider != null) {
            i = Ids.caption;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = Ids.list;
                EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, i);
                if (epoxyRecyclerView != null) {
                    // The view found under Ids.caption is stored in the title field. The cast
                    // fails with ClassCastException if the root is not a ConstraintLayout.
                    return new ListScreenBinding((ConstraintLayout) view, materialDivider, textView, epoxyRecyclerView);
                }
            }
        } else {
            i = Ids.divider;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ListScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated detached and added only when z is true, which requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(Layouts.list_screen, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
