/*
 * Gives typed access to the views of the fragment_product_details layout under a NestedScrollView
 * root: three TextViews, two EditTexts, a CheckBox and two Buttons. inflate inflates the layout
 * and hands the root to bind. bind finds the eight children by id in field order and builds the
 * binding only when each one exists. The first missing child ends the search, and bind throws a
 * NullPointerException naming its resource id, so a view removed or renamed in the layout makes
 * binding fail at once.
 */
package ph.dranerex.tallano.form.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.dranerex.tallano.R;

/** Binds R.layout.fragment_product_details. */
public final class FragmentProductDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView categoryField;

  @NonNull
  public final TextView categoryTypeField;

  @NonNull
  public final TextView manufacturerField;

  /**
   * Declared with the plain EditText and Button types, so the layout may use subclasses of them,
   * such as Material components, for these ids and still bind.
   */
  @NonNull
  public final EditText modelInput;

  @NonNull
  public final EditText priceInput;

  @NonNull
  public final CheckBox zeroBundleCheckBox;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button removeButton;

  private FragmentProductDetailsBinding(@NonNull NestedScrollView rootView, @NonNull TextView categoryField,
      @NonNull TextView categoryTypeField, @NonNull TextView manufacturerField, @NonNull EditText modelInput,
      @NonNull EditText priceInput, @NonNull CheckBox zeroBundleCheckBox, @NonNull Button confirmButton,
      @NonNull Button removeButton) {
    this.rootView = rootView;
    this.categoryField = categoryField;
    this.categoryTypeField = categoryTypeField;
    this.manufacturerField = manufacturerField;
    this.modelInput = modelInput;
    this.priceInput = priceInput;
    this.zeroBundleCheckBox = zeroBundleCheckBox;
    this.confirmButton = confirmButton;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, then attached by hand only if asked; a null
    // parent with attachToParent true cannot be attached.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup so the exception path can name it. For example, if
    // priceInput is missing, id holds R.id.priceInput when the block is left, and the four views
    // found before it are discarded.
    missingId: {
      id = R.id.categoryField;
      TextView categoryField = ViewBindings.findChildViewById(rootView, id);
      if (categoryField == null) break missingId;
      id = R.id.categoryTypeField;
      TextView categoryTypeField = ViewBindings.findChildViewById(rootView, id);
      if (categoryTypeField == null) break missingId;
      id = R.id.manufacturerField;
      TextView manufacturerField = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerField == null) break missingId;
      id = R.id.modelInput;
      EditText modelInput = ViewBindings.findChildViewById(rootView, id);
      if (modelInput == null) break missingId;
      id = R.id.priceInput;
      EditText priceInput = ViewBindings.findChildViewById(rootView, id);
      if (priceInput == null) break missingId;
      id = R.id.zeroBundleCheckBox;
      CheckBox zeroBundleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (zeroBundleCheckBox == null) break missingId;
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) break missingId;
      id = R.id.removeButton;
      Button removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) break missingId;
      // The root cast to NestedScrollView must succeed as well; a layout whose root changes type
      // fails here with ClassCastException.
      return new FragmentProductDetailsBinding((NestedScrollView) rootView, categoryField, categoryTypeField,
          manufacturerField, modelInput, priceInput, zeroBundleCheckBox, confirmButton, removeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
