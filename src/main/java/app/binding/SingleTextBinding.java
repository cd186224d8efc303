/*
 * Wraps the single_text layout, whose root is a TextView, and exposes that view both as getRoot()
 * and as textView. bind does no ID lookup: it casts the given view to TextView and stores the same
 * object in both fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ph.dranerex.tallano.R;

/** Binds R.layout.single_text, whose root is the text view itself. */
public final class SingleTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private SingleTextBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View rootView) {
    // A view that is not a TextView fails here with a ClassCastException; a NullPointerException
    // for a missing ID cannot occur.
    TextView textView = (TextView) rootView;
    return new SingleTextBinding(textView, textView);
  }
}
