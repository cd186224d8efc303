/*
 * Binds a LinearLayout holding a label, a MaskedEditText, its TextInputLayout and a submit Button,
 * using ids from ViewResources. Only bind is offered, so the caller must inflate or otherwise
 * obtain the root view first. bind resolves the four children in order and throws, naming the
 * first one that is absent.
 */
package bindings.list;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import ph.dranerex.tallano.core.widget.MaskedEditText;

import resources2.ViewResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MaskedInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final MaskedEditText maskedInput;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final Button submitButton;

    private MaskedInputBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView label,
            @NonNull MaskedEditText maskedInput, @NonNull TextInputLayout inputLayout,
            @NonNull Button submitButton) {
        this.root = root;
        this.label = label;
        this.maskedInput = maskedInput;
        this.inputLayout = inputLayout;
        this.submitButton = submitButton;
    }

    /**
     * Lookup order is label, maskedInput, inputLayout, submitButton, and the id left in id when a
     * break fires is the failed one. For example, a missing inputLayout after a found label and
     * maskedInput reports inputLayout's name. The LinearLayout cast happens last.
     */
    @NonNull
    public static MaskedInputBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ViewResources.label;
            AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = ViewResources.maskedInput;
            MaskedEditText maskedInput = ViewBindings.findChildViewById(rootView, id);
            if (maskedInput == null) {
                break missingId;
            }

            id = ViewResources.inputLayout;
            TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputLayout == null) {
                break missingId;
            }

            id = ViewResources.submitButton;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            return new MaskedInputBinding((LinearLayout) rootView, label, maskedInput, inputLayout,
                    submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the same LinearLayout instance that bind received as rootView.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
