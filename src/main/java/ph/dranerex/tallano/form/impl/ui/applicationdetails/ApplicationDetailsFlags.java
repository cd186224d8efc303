/*
 * Holds one static method that returns true on every call.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails;

public final class ApplicationDetailsFlags {

  public static boolean alwaysEnabled() {
    return true;
  }
}
