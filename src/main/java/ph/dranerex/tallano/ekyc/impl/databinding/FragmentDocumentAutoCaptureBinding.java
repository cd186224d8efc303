/*
 * Holds typed references to the views of the document_auto_capture layout so callers avoid
 * repeated id lookups. Either inflate overload creates the view tree and hands its root to bind,
 * which looks up each required child by id and builds the instance; code that already has an
 * inflated root can call bind directly. A missing required child makes bind throw a
 * NullPointerException naming that view's resource, so a layout that drops or renames a view fails
 * on first binding rather than later.
 */
package ph.dranerex.tallano.ekyc.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ph.dranerex.tallano.R;

/** Binds R.layout.document_auto_capture. */
public final class FragmentDocumentAutoCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView instruction;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final TextView successText;

  private FragmentDocumentAutoCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView instruction,
      @NonNull PreviewView preview, @NonNull TextView successText) {
    this.rootView = rootView;
    this.content = content;
    this.instruction = instruction;
    this.preview = preview;
    this.successText = successText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentAutoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentAutoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params, then adds the
    // view only when asked; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.document_auto_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentAutoCaptureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view for the message built below.
    missingId: {
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.instruction;
      TextView instruction = ViewBindings.findChildViewById(rootView, id);
      if (instruction == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.successText;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      return new FragmentDocumentAutoCaptureBinding((ConstraintLayout) rootView, content, instruction,
          preview, successText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
