/*
 * A callback that receives any Configurable so it can register its encoders.
 */
package app.builder;

public interface Configurator {
    void configure(Configurable<?> configurable);
}
