/*
 * Injection target that BaseCreateScheduleFragment casts its generated component to.
 */
package ph.dranerex.tallano.galtetor.impl.ui.galtetor.create;

public interface CreateScheduleFragmentComponent {
  void inject(CreateScheduleFragment injectedFragment);
}
