/*
 * Gives the schedule-update screen typed access to its toolbar, six buttons and the visitSchedule
 * text field, all under a LinearLayout root. Unlike the create binding, it has only the
 * three-argument inflate, so callers state the parent and whether to attach. That inflate passes
 * the inflated root to bind, which looks up all eight children by id in the order of the fields.
 * The binding is built only when every lookup succeeds; otherwise bind throws, naming the id that
 * failed first.
 */
package ph.dranerex.tallano.galtetor.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ph.dranerex.tallano.R;

/**
 * Binds the fragment_update_galte_tor_schedule layout.
 */
public final class FragmentUpdateGalteTorScheduleBinding implements ViewBinding {
  /**
   * The root view that getRoot hands back; all eight public fields are descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton passwordButton;

  @NonNull
  public final MaterialButton datePickerButton;

  @NonNull
  public final MaterialButton timePickerButton;

  @NonNull
  public final MaterialButton posPickerButton;

  /**
   * The only text field here; every other child is a toolbar or a MaterialButton.
   */
  @NonNull
  public final EditText visitSchedule;

  @NonNull
  public final MaterialButton updateScheduleButton;

  @NonNull
  public final MaterialButton cancelScheduleButton;

  private FragmentUpdateGalteTorScheduleBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull MaterialButton passwordButton, @NonNull MaterialButton datePickerButton, @NonNull MaterialButton timePickerButton, @NonNull MaterialButton posPickerButton, @NonNull EditText visitSchedule, @NonNull MaterialButton updateScheduleButton, @NonNull MaterialButton cancelScheduleButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.passwordButton = passwordButton;
    this.datePickerButton = datePickerButton;
    this.timePickerButton = timePickerButton;
    this.posPickerButton = posPickerButton;
    this.visitSchedule = visitSchedule;
    this.updateScheduleButton = updateScheduleButton;
    this.cancelScheduleButton = cancelScheduleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateGalteTorScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only shapes the LayoutParams; attaching happens in
    // the next step, and only on request.
    View root = inflater.inflate(R.layout.fragment_update_galte_tor_schedule, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateGalteTorScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Each check either moves on or breaks out with id left on the view that was not found. For
    // example, a layout lacking visitSchedule passes the first five checks and exits at the sixth.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.passwordButton;
      MaterialButton passwordButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordButton == null) {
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

      // findChildViewById searches the root's descendants, so visitSchedule may sit at any depth
      // under it.
      id = R.id.visitSchedule;
      EditText visitSchedule = ViewBindings.findChildViewById(rootView, id);
      if (visitSchedule == null) {
        break missingId;
      }

      id = R.id.updateScheduleButton;
      MaterialButton updateScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (updateScheduleButton == null) {
        break missingId;
      }

      id = R.id.cancelScheduleButton;
      MaterialButton cancelScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelScheduleButton == null) {
        break missingId;
      }

      // Reached only when all eight views are non-null. A root that is not a LinearLayout throws a
      // ClassCastException on this cast.
      return new FragmentUpdateGalteTorScheduleBinding((LinearLayout) rootView, toolbar, passwordButton, datePickerButton, timePickerButton, posPickerButton, visitSchedule, updateScheduleButton, cancelScheduleButton);
    }
    // Turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
