/*
 * Gives typed access to the five views of the selfie_auto_capture layout under a ConstraintLayout
 * root. inflate creates the view tree and passes it to bind. bind looks the views up by id, one
 * after another, and builds the binding only when all five are present; otherwise it throws with
 * the name of the first id it could not find.
 */
package af;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.dranerex.tallano.R;

/** Binds R.layout.selfie_auto_capture. */
public final class SelfieAutoCaptureBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the one method ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final LinearLayout instructionMessage;

  @NonNull
  public final ImageView instructionImage;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final TextView successText;

  /**
   * Private, so bind is the only caller, and it calls only after every lookup succeeded; each
   * final field therefore holds a found view.
   */
  private SelfieAutoCaptureBinding(@NonNull ConstraintLayout rootView, @NonNull PreviewView preview,
      @NonNull LinearLayout instructionMessage, @NonNull ImageView instructionImage,
      @NonNull TextView instructionText, @NonNull TextView successText) {
    this.rootView = rootView;
    this.preview = preview;
    this.instructionMessage = instructionMessage;
    this.instructionImage = instructionImage;
    this.instructionText = instructionText;
    this.successText = successText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfieAutoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so with a non-null parent it still applies that parent's
    // layout params to the root. The root is attached by addView just below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.selfie_auto_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfieAutoCaptureBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.preview;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has this id.
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.instructionMessage;
      LinearLayout instructionMessage = ViewBindings.findChildViewById(rootView, id);
      if (instructionMessage == null) {
        break missingId;
      }

      id = R.id.instructionImage;
      ImageView instructionImage = ViewBindings.findChildViewById(rootView, id);
      if (instructionImage == null) {
        break missingId;
      }

      id = R.id.instructionText;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      id = R.id.successText;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new SelfieAutoCaptureBinding((ConstraintLayout) rootView, preview, instructionMessage,
          instructionImage, instructionText, successText);
    }
    // Example: if preview and instructionMessage are found but instructionImage is absent, id
    // equals R.id.instructionImage here. The message then ends with that id's full resource name,
    // in the form package:id/instructionImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
