/*
 * Declares an interface with no methods, implemented by ConditionsValidator.
 */
package app.face;

public interface ValidationPolicy {

}
