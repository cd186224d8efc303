/*
 * Injection target that BaseUpdateScheduleFragment casts its generated component to.
 */
package ph.dranerex.tallano.galtetor.impl.ui.galtetor.update;

public interface UpdateScheduleFragmentComponent {
  void inject(UpdateScheduleFragment injectedFragment);
}
