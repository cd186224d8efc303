/*
 * Builds a ProviderBinder by passing a map of class flags and a ViewModelComponentBuilder straight
 * to its constructor.
 */
package app.binding2;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Map;

public final class BinderFactory {
    public static ComponentProvider.ProviderBinder create(Map<Class<?>, Boolean> map, ViewModelComponentBuilder binder) {
        return new ComponentProvider.ProviderBinder(map, binder);
    }
}
