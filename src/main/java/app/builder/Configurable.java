/*
 * register binds a class to an ObjectEncoder and returns T, so calls can chain.
 */
package app.builder;

import com.google.firebase.encoders.ObjectEncoder;

public interface Configurable<T extends Configurable<T>> {
    <U> T register(Class<U> clazz, ObjectEncoder<? super U> event);
}
