/*
 * Abstract service-component type combining Hilt's service component with the messaging
 * ServiceInjector.
 */
package ph.dranerex.tallano;

public abstract class TallanoFirebaseServiceBase implements dagger.hilt.android.components.ServiceComponent,
    dagger.hilt.internal.GeneratedComponent, ph.dranerex.tallano.firebase.messaging.ServiceInjector {
}
