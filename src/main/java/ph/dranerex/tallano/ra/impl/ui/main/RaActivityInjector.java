package ph.dranerex.tallano.ra.impl.ui.main;

/**
 * Implemented by the activity component, which injects RaActivity through it.
 */
public interface RaActivityInjector {
  void inject(RaActivity instance);
}
