/*
 * Holds one compile-time constant boolean, false, which javac inlines wherever it is read.
 */
package ph.dranerex.tallano;

public final class DebugFlags {

  public static final boolean debugEnabled = false;
}
