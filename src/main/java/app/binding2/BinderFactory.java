package app.binding2;

import provider.BinderProvider;

import component.ComponentBinder;

import java.util.Map;

public final class BinderFactory implements BinderProvider {
    /**
     * Needed outside this package, because the ProviderBinder constructor is package-private.
     */
    public static ComponentProvider.ProviderBinder create(Map<Class<?>, Boolean> map, ComponentBinder binder) {
        return new ComponentProvider.ProviderBinder(map, binder);
    }
}
