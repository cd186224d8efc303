/*
 * Wraps the fragment_marketing_calculator layout, whose root is itself an EpoxyRecyclerView, so
 * getRoot() and recyclerView return the same view. inflate creates the view and passes it to bind,
 * which casts the root rather than looking up any child by id.
 */
package ph.dranerex.tallano.form.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ph.dranerex.tallano.R;

/** Binds R.layout.fragment_marketing_calculator, whose only view is the calculator's list. */
public final class FragmentMarketingCalculatorBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentMarketingCalculatorBinding(@NonNull EpoxyRecyclerView rootView, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketingCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_marketing_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketingCalculatorBinding bind(@NonNull View rootView) {
    // bind fails fast with a NullPointerException labelled rootView on a null argument; a non-null
    // root of another type fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) rootView;
    return new FragmentMarketingCalculatorBinding(recyclerView, recyclerView);
  }
}
