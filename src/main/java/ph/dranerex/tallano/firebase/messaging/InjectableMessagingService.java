package ph.dranerex.tallano.firebase.messaging;

import I9.BsVt;

import L9.DxKh;
import L9.PByy;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * The service's fields are injected once, in onCreate, before the superclass's onCreate runs.
 */
abstract class InjectableMessagingService extends FirebaseMessagingService implements PByy {

  private final Object componentLock = new Object();
  private volatile BsVt componentManager;

  private boolean injected = false;

  @Override
  public final Object AZsy() {
    return getComponentManager().AZsy();
  }

  public final BsVt getComponentManager() {
    // Double-checked locking. The volatile field makes a finished manager visible to other
    // threads, and the lock keeps createComponentManager to a single call.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected BsVt createComponentManager() {
    return new BsVt(this);
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so the fields are set before the superclass starts.
    injectIfNecessary();
    super.onCreate();
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call skips injection. If inject throws,
      // the flag stays true.
      injected = true;
      ((ServiceInjector) AZsy()).inject((PushNotificationService) DxKh.HpxH(this));
    }
  }
}
