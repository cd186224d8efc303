/*
 * Binds the text_input_form layout: a label, an input, its layout and a list, all found under a
 * root that must be a ConstraintLayout. inflate creates the layout and then calls bind. bind stops
 * at the first child it cannot find and throws a NullPointerException naming that resource. A
 * TextInputFormBinding therefore only exists with all four children non-null. getRoot returns the
 * bound root.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputFormBinding implements ViewBinding {
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    public final TextView label;
    public final EpoxyRecyclerView list;
    private final ConstraintLayout root;

    /**
     * The parameter order here differs from the field declaration order. Callers must pass the
     * label first, then the input, its layout and the list.
     */
    private TextInputFormBinding(ConstraintLayout constraintLayout, TextView textView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, EpoxyRecyclerView epoxyRecyclerView) {
        this.root = constraintLayout;
        this.label = textView;
        this.input = textInputEditText;
        this.inputLayout = textInputLayout;
        this.list = epoxyRecyclerView;
    }

    public static TextInputFormBinding bind(View view) {
        // i follows the lookup in progress, so the exception names the view that was missing. For
        // example, if the label and input are found but the input layout is not, the message names
        // Ids.inputLayout.
        int i = Ids.label;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = Ids.input;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
            if (textInputEditText != null) {
                i = Ids.inputLayout;
                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                if (textInputLayout != null) {
                    i = Ids.list;
                    EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, i);
                    if (epoxyRecyclerView != null) {
                        // The root cast throws ClassCastException when the bound view is not a
                        // ConstraintLayout.
                        return new TextInputFormBinding((ConstraintLayout) view, textView, textInputEditText, textInputLayout, epoxyRecyclerView);
                    }
                }
            }
        } else {
            i = Ids.label;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static TextInputFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is inflated detached, and addView runs only when z is true. That case needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(Layouts.text_input_form, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
