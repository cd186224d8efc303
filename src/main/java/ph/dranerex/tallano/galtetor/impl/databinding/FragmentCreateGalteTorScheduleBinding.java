/*
 * Gives the schedule-creation screen typed access to its toolbar and four buttons
 * (datePickerButton, timePickerButton, posPickerButton, createScheduleButton) under a LinearLayout
 * root. The inflate overloads inflate the layout and pass its root to bind. bind finds the five
 * views by id in a fixed order and either builds the binding or throws, naming the first id it did
 * not find. bind can also wrap a view that was inflated elsewhere.
 */
package ph.dranerex.tallano.galtetor.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.dranerex.tallano.R;

/**
 * Binds the fragment_create_galte_tor_schedule layout.
 */
public final class FragmentCreateGalteTorScheduleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton datePickerButton;

  @NonNull
  public final MaterialButton timePickerButton;

  @NonNull
  public final MaterialButton posPickerButton;

  @NonNull
  public final MaterialButton createScheduleButton;

  private FragmentCreateGalteTorScheduleBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull MaterialButton datePickerButton, @NonNull MaterialButton timePickerButton, @NonNull MaterialButton posPickerButton, @NonNull MaterialButton createScheduleButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.datePickerButton = datePickerButton;
    this.timePickerButton = timePickerButton;
    this.posPickerButton = posPickerButton;
    this.createScheduleButton = createScheduleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateGalteTorScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root has no container-made
    // LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateGalteTorScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies the
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_create_galte_tor_schedule, parent, false);
    // Attaching needs a parent; with a null parent and true, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateGalteTorScheduleBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id naming that view, skipping the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.datePickerButton;
      MaterialButton datePickerButton = ViewBindings.findChildViewById(rootView, id);
      if (datePickerButton == null) {
        break missingId;
      }

      id = R.id.timePickerButton;
      MaterialButton timePickerButton = ViewBindings.findChildViewById(rootView, id);
      if (timePickerButton == null) {
        break missingId;
      }

      id = R.id.posPickerButton;
      MaterialButton posPickerButton = ViewBindings.findChildViewById(rootView, id);
      if (posPickerButton == null) {
        break missingId;
      }

      id = R.id.createScheduleButton;
      MaterialButton createScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (createScheduleButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentCreateGalteTorScheduleBinding((LinearLayout) rootView, toolbar, datePickerButton, timePickerButton, posPickerButton, createScheduleButton);
    }
    // getResourceName gives the id's package:type/name form, so the message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
