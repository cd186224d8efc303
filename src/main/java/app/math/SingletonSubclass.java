/*
 * Declares a final subclass of BaseType whose private constructor prevents instantiation from
 * outside.
 */
package app.math;

public final class SingletonSubclass extends BaseType {
    private SingletonSubclass() {
        super();
    }
}
