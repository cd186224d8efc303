/*
 * Declares an unchecked exception that carries a message and a cause.
 */
package app.task;

public class TypedRuntimeException extends RuntimeException {
  public TypedRuntimeException(String message, Throwable cause) {
    super(message, cause);
  }
}
