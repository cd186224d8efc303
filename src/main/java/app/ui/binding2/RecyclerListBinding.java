/*
 * Wraps a layout whose root view is itself the EpoxyRecyclerView. No child lookup is done, and
 * both rootView and recyclerView refer to the same object.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyRecyclerView;

import androidx.viewbinding.ViewBinding;

import app.navigation.formargs.LayoutRes;

public final class RecyclerListBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private RecyclerListBinding(@NonNull EpoxyRecyclerView rootView,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.recycler_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException with the message rootView instead of a
    // failure at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself; a root of any other class throws ClassCastException here.
    EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) rootView;

    return new RecyclerListBinding((EpoxyRecyclerView) rootView, recyclerView);
  }
}
