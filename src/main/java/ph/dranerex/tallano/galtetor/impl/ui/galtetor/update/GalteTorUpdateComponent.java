/*
 * Injection target that UpdateScheduleHiltBase casts its generated component to.
 */
package ph.dranerex.tallano.galtetor.impl.ui.galtetor.update;

public interface GalteTorUpdateComponent {
  void inject(UpdateScheduleDestination injectedFragment);
}
