/*
 * Interface that InjectableMessagingService casts its generated component to when injecting a
 * PushNotificationService.
 */
package ph.dranerex.tallano.firebase.messaging;

public interface ServiceInjector {

  public void inject(PushNotificationService pushNotificationService);
}
