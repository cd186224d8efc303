package ph.dranerex.tallano;

/**
 * This type has no body. A concrete subclass must implement all three listed interfaces.
 */
public abstract class TallanoMainActivityBase implements D9.DxKh, H9.PByy.XyVZ,
    L9.AiMN {
}
