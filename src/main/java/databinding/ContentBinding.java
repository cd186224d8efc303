/*
 * Holds typed references to the footer's retry button, progress bar and message text. inflate
 * creates the layout and passes the root to bind. bind finds the three children in order (button,
 * progress bar, message) and then builds the holder. The first one that is not found ends the
 * chain, and its resource name goes into a thrown NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.dranerex.tallano.R;

/**
 * Binds R.layout.content, the load-state footer: a message, a progress bar and a retry button.
 */
public final class ContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonFooterRetry;

  @NonNull
  public final ProgressBar pbFooter;

  @NonNull
  public final TextView tvFooterMessage;

  /**
   * Private, so a holder exists only after bind has found all three views.
   */
  private ContentBinding(@NonNull LinearLayout rootView, @NonNull Button buttonFooterRetry,
      @NonNull ProgressBar pbFooter, @NonNull TextView tvFooterMessage) {
    this.rootView = rootView;
    this.buttonFooterRetry = buttonFooterRetry;
    this.pbFooter = pbFooter;
    this.tvFooterMessage = tvFooterMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if pb_footer is absent, id already holds R.id.pb_footer at the break, so the
      // message names pb_footer even though the retry button was found.
      id = R.id.button_footer_retry;
      Button buttonFooterRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonFooterRetry == null) {
        break missingId;
      }

      id = R.id.pb_footer;
      ProgressBar pbFooter = ViewBindings.findChildViewById(rootView, id);
      if (pbFooter == null) {
        break missingId;
      }

      id = R.id.tv_footer_message;
      TextView tvFooterMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ContentBinding((LinearLayout) rootView, buttonFooterRetry, pbFooter,
          tvFooterMessage);
    }
    // Only reached through break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
