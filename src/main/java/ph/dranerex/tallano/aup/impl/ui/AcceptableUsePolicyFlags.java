/*
 * isAcceptRequired always returns true, with no state or input changing it.
 */
package ph.dranerex.tallano.aup.impl.ui;

public final class AcceptableUsePolicyFlags {

  public static boolean isAcceptRequired() {
    return true;
  }
}
