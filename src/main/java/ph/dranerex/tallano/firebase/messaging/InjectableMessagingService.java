/*
 * Lazily creates one ServiceComponentManager per service instance and, in onCreate, casts its
 * generated component to ServiceInjector to field-inject this service as a PushNotificationService
 * at most once.
 */
package ph.dranerex.tallano.firebase.messaging;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class InjectableMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {

  private final Object componentLock = new Object();
  private volatile ServiceComponentManager componentManager;

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field is read without locking, and only a null value
    // takes componentLock and rechecks, so concurrent first calls build a single manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so the fields are set before the superclass's own
    // creation code runs.
    injectIfNecessary();
    super.onCreate();
  }

  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((ServiceInjector) generatedComponent()).inject((PushNotificationService) UnsafeCasts.unsafeCast(this));
    }
  }
}
