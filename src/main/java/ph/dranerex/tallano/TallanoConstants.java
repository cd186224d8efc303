/*
 * Declares no members; it has only the implicit public constructor.
 */
package ph.dranerex.tallano;

public final class TallanoConstants {
}
