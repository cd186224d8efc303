/*
 * Wraps the recycler layout from LayoutRefs.recyclerLayout: a LinearLayout root holding one
 * RecyclerView. bind is the only place the RecyclerView is resolved, and inflate creates the tree
 * and defers to it.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.res.primary.DimenRefs;
import app.res.primary.LayoutRefs;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView itemList;

    private RecyclerBinding(@NonNull LinearLayout root, @NonNull RecyclerView itemList) {
        this.root = root;
        this.itemList = itemList;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * parent supplies layout params during inflation whether or not attachToParent is set. Only
     * when it is set is the root added, and then parent must be non-null.
     */
    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRefs.recyclerLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View rootView) {
        // The RecyclerView is required: when findChildViewById returns null, the method throws
        // with the id's resource name instead of building a binding.
        int id = DimenRefs.itemList;
        RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
        if (itemList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new RecyclerBinding((LinearLayout) rootView, itemList);
    }
}
