/*
 * Binds a layout whose root view is itself the TextView, so rootView and textView are the same
 * object. bind casts the root, so a root that is not a TextView throws ClassCastException. inflate
 * with attachToParent true needs a non-null parent.
 */
package app.view.text;

import androidx.viewbinding.ViewBinding;

import res.Layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private ItemTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
    // The view is inflated unattached and then added by hand, only when the caller asks for it.
    View root = inflater.inflate(Layouts.itemText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ItemTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView textView = (TextView) rootView;
    return new ItemTextBinding((TextView) rootView, textView);
  }
}
