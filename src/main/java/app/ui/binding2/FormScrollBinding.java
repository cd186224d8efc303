/*
 * Binds the views of the form_scroll layout. bind finds four required children in a fixed order
 * under a root that must be a ConstraintLayout, and inflate creates the layout before calling
 * bind. The first lookup that returns null ends the chain with a NullPointerException naming that
 * view's resource. A FormScrollBinding is therefore never built with a missing child, and getRoot
 * hands back the bound root.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import res.Ids;
import res.Layouts;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormScrollBinding implements ViewBinding {
    public final TextInputEditText input;
    public final TextInputLayout inputLayout;
    public final NestedScrollView scrollView;
    public final Button submitButton;
    private final ConstraintLayout root;

    private FormScrollBinding(ConstraintLayout constraintLayout, TextInputEditText textInputEditText, TextInputLayout textInputLayout, NestedScrollView nestedScrollView, Button button) {
        this.root = constraintLayout;
        this.input = textInputEditText;
        this.inputLayout = textInputLayout;
        this.scrollView = nestedScrollView;
        this.submitButton = button;
    }

    public static FormScrollBinding bind(View view) {
        // i is updated before each lookup so the thrown message names the view that was missing.
        // For example, if the input and its layout are found but scrollView is not, the message
        // carries the resource name of Ids.scrollView. Lookups after a failed one never run.
        int i = Ids.formInput;
        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
        if (textInputEditText != null) {
            i = Ids.formInputLayout;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
            if (textInputLayout != null) {
                i = Ids.scrollView;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                if (nestedScrollView != null) {
                    i = Ids.submitButton;
                    Button button = (Button) ViewBindings.findChildViewById(view, i);
                    if (button != null) {
                        // Casting the root to ConstraintLayout throws ClassCastException for any
                        // other root type, even when all children were found.
                        return new FormScrollBinding((ConstraintLayout) view, textInputEditText, textInputLayout, nestedScrollView, button);
                    }
                }
            }
        } else {
            i = Ids.formInput;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FormScrollBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating detached and then calling addView only when z is true keeps attaching
        // optional. A null viewGroup is only usable with z false.
        View inflate = layoutInflater.inflate(Layouts.form_scroll, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
