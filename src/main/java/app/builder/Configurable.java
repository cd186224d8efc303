package app.builder;

import app.capture.CaptureEvent;

/**
 * Self-typed so that register returns the concrete type for chaining.
 */
public interface Configurable<T extends Configurable<T>> {
    <U> T register(Class<U> clazz, CaptureEvent<? super U> event);
}
