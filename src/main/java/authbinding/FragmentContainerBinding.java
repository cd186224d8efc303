/*
 * Wraps a layout whose root is itself a FragmentContainerView, exposing that single view both as
 * getRoot() and as container. inflate builds the view from the authentication layout id and hands
 * it to bind. bind only null-checks and casts the view. No child lookup is needed because the root
 * is the container.
 */
package authbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ph.dranerex.tallano.authentication.impl.AuthenticationLayoutIds;

public final class FragmentContainerBinding implements ViewBinding {

  @NonNull @Override public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull public final FragmentContainerView container;

  @NonNull private final FragmentContainerView rootView;

  private FragmentContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given layout parameters from a
   * parent.
   */
  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, and attaching is done by
    // hand just below. When attachToParent is true, parent must be non-null, or addView is called
    // on null.
    View root = inflater.inflate(AuthenticationLayoutIds.authLayoutPrimary, parent, false);
      if (attachToParent) {
            parent.addView(root);
          }
    return FragmentContainerBinding.bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
          // The explicit check turns a null argument into a NullPointerException naming rootView,
          // because the annotation alone does not stop a null at runtime.
          if (rootView == null) {
            throw new NullPointerException("rootView");
          }

          // A root of any other type fails this cast with ClassCastException. On success,
          // container and rootView are the same object.
          FragmentContainerView container = (FragmentContainerView) rootView;

          return new FragmentContainerBinding((FragmentContainerView) rootView, container);
        }
}
