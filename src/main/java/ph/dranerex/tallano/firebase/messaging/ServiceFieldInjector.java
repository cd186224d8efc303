/*
 * Static setters that store an FcmWorkerUtil and a ChatNotificationAction directly into a
 * PushNotificationService's fields, with no checks; injectSessionHolder fills
 * chatNotificationAction.
 */
package ph.dranerex.tallano.firebase.messaging;

import ph.dranerex.tallano.firebase.worker.FcmWorkerUtil;

public final class ServiceFieldInjector {

  public static void injectWorkManager(
      PushNotificationService service, FcmWorkerUtil workManager) {
    service.fcmWorkerUtil = workManager;
  }

  public static void injectSessionHolder(
      PushNotificationService service, ChatNotificationAction chatNotificationAction) {
    service.chatNotificationAction = chatNotificationAction;
  }
}
