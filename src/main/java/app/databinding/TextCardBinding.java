/*
 * Holds typed references to the message card layout's root and five child views: the icon image,
 * the Lottie animation view, the title, the message and the positive button. inflate builds the
 * layout and passes it to bind, which looks each view up once and throws when any is absent, so
 * callers can use every field without null checks.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ph.dranerex.tallano.R;

/**
 * Binds R.layout.text_card, the message card: an icon or animation, a title, a message and a
 * positive button.
 */
public final class TextCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final Button positiveButton;

  private TextCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImageView,
      @NonNull LottieAnimationView lottieView, @NonNull TextView titleTextView,
      @NonNull TextView messageTextView, @NonNull Button positiveButton) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.lottieView = lottieView;
    this.titleTextView = titleTextView;
    this.messageTextView = messageTextView;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false here lets the parent provide layout parameters without adding
    // the view; the view is added below only when the caller asked.
    View root = inflater.inflate(R.layout.text_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextCardBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order, and id is updated before each search, so on a break it
    // names the first missing view. For example, with both titleTextView and positiveButton
    // absent, the error names titleTextView.
    missingId: {
      id = R.id.iconImageView;
      // The icon and the Lottie view are both required, so the layout must contain each of them.
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new TextCardBinding((LinearLayout) rootView, iconImageView, lottieView,
          titleTextView, messageTextView, positiveButton);
    }
    // The id becomes its full resource name so that the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
