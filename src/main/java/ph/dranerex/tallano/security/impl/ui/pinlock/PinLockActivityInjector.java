package ph.dranerex.tallano.security.impl.ui.pinlock;

public interface PinLockActivityInjector {
  /**
   * The activity component must implement this, or the cast in SecureBaseActivity throws
   * ClassCastException.
   */
  void inject(PinLockActivity instance);
}
