/*
 * Wraps the information card layout's root for view binding. No child views are bound, so only the
 * root is kept.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ph.dranerex.tallano.R;

/**
 * Binds R.layout.info_card, the information card shown by CardDialogFragment.
 */
public final class InfoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private InfoCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoCardBinding bind(@NonNull View rootView) {
    // No view lookups happen here, so binding cannot report a missing view. It only requires the
    // root to be a LinearLayout; otherwise the cast throws ClassCastException.
    return new InfoCardBinding((LinearLayout) rootView);
  }
}
