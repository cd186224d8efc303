/*
 * Single-method contract for types that expose an integer error code.
 */
package app.remoteconfig;

public interface ErrorCodeProvider {
  public int getErrorCode();
}
