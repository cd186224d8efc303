/*
 * Binds the form layout from LayoutRefs.formLayout: a ConstraintLayout root with three
 * TextInputLayout and TextInputEditText pairs, a title, helper and error TextView, and a submit
 * Button. inflate produces the view tree and passes it to bind. bind resolves all ten children by
 * id in a fixed order and either returns a binding holding every one of them or throws before any
 * object is built, so a returned FormBinding has no null view field.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.primary.DimenRefs;
import app.res.primary.LayoutRefs;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputLayout firstInputLayout;

    @NonNull
    public final TextView helperText;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final TextInputLayout secondInputLayout;

    @NonNull
    public final TextInputEditText thirdInput;

    @NonNull
    public final TextInputLayout thirdInputLayout;

    @NonNull
    public final Button submitButton;

    /**
     * Parameters run root, then the three input and layout pairs, then title, helper, error and
     * submit, which differs from field declaration order. bind passes them in exactly this order.
     * Any new caller must match these positions, because several parameters share a type and a
     * swap would still compile.
     */
    private FormBinding(@NonNull ConstraintLayout root, @NonNull TextInputEditText firstInput,
            @NonNull TextInputLayout firstInputLayout, @NonNull TextInputEditText secondInput,
            @NonNull TextInputLayout secondInputLayout, @NonNull TextInputEditText thirdInput,
            @NonNull TextInputLayout thirdInputLayout, @NonNull TextView titleText,
            @NonNull TextView helperText, @NonNull TextView errorText, @NonNull Button submitButton) {
        this.root = root;
        this.firstInput = firstInput;
        this.firstInputLayout = firstInputLayout;
        this.secondInput = secondInput;
        this.secondInputLayout = secondInputLayout;
        this.thirdInput = thirdInput;
        this.thirdInputLayout = thirdInputLayout;
        this.titleText = titleText;
        this.helperText = helperText;
        this.errorText = errorText;
        this.submitButton = submitButton;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * attachToParent true requires a non-null parent, because the root is added with addView after
     * inflation. parent is still used during inflation to produce layout params even when
     * attachToParent is false.
     */
    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutRefs.formLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        // Children are checked in the order firstInput, firstInputLayout, secondInput,
        // secondInputLayout, thirdInput, thirdInputLayout, title, helper, error, submit, and id is
        // overwritten before each lookup. For example, if both secondInput and the error TextView
        // are absent, the block exits at secondInput and only its name appears in the message.
        int id;
        missingId: {
            id = DimenRefs.firstInput;
            TextInputEditText firstInput = ViewBindings.findChildViewById(rootView, id);
            if (firstInput == null) {
                break missingId;
            }

            id = DimenRefs.firstInputLayout;
            TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstInputLayout == null) {
                break missingId;
            }

            id = DimenRefs.secondInput;
            TextInputEditText secondInput = ViewBindings.findChildViewById(rootView, id);
            if (secondInput == null) {
                break missingId;
            }

            id = DimenRefs.secondInputLayout;
            TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondInputLayout == null) {
                break missingId;
            }

            id = DimenRefs.thirdInput;
            TextInputEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
            if (thirdInput == null) {
                break missingId;
            }

            id = DimenRefs.thirdInputLayout;
            TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdInputLayout == null) {
                break missingId;
            }

            id = DimenRefs.formTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = DimenRefs.formHelper;
            TextView helperText = ViewBindings.findChildViewById(rootView, id);
            if (helperText == null) {
                break missingId;
            }

            id = DimenRefs.formError;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = DimenRefs.formSubmit;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes after all ten lookups, so a root of the wrong type
            // surfaces only once every child has been found.
            return new FormBinding((ConstraintLayout) rootView, firstInput, firstInputLayout,
                    secondInput, secondInputLayout, thirdInput, thirdInputLayout, titleText,
                    helperText, errorText, submitButton);
        }
        // This is reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
