package ph.dranerex.tallano;

/**
 * This type has no body. A concrete subclass must also implement the messaging ServiceInjector.
 */
public abstract class TallanoFirebaseServiceBase implements D9.XyVZ,
    L9.AiMN, ph.dranerex.tallano.firebase.messaging.ServiceInjector {
}
