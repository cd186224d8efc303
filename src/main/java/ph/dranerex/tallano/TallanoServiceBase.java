package ph.dranerex.tallano;

/**
 * This type has no body. A concrete subclass must implement all the listed interfaces.
 */
public abstract class TallanoServiceBase implements D9.URne, I9.AiMN.AiMN_2, I9.URne.XyVZ,
    L9.AiMN {
}
