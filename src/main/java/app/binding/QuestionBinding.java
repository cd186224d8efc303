/*
 * Holds three views from the question_view layout under a LinearLayout root: the question text,
 * the required-marker text and an inner LinearLayout. inflate builds the tree and calls bind. bind
 * looks up container, tvQuestion and tvRequired in that order and throws a NullPointerException
 * naming the first one absent. The holder is constructed only when all three are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

/**
 * Binds the question_view layout: the question text, the required marker and the container the
 * answers are added to.
 */
public final class QuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout distinct from the root. bind finds it by ID among the root's descendants and
   * never takes the root itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvRequired;

  private QuestionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView tvQuestion, @NonNull TextView tvRequired) {
    this.rootView = rootView;
    this.container = container;
    this.tvQuestion = tvQuestion;
    this.tvRequired = tvRequired;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout's own root, which the
    // cast in bind relies on. The parent receives it separately, and only when requested.
    View root = inflater.inflate(R.layout.question_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvRequired;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      return new QuestionBinding((LinearLayout) rootView, container, tvQuestion, tvRequired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
