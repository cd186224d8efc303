package app.binding2;

import locator.ServiceLocator;

import component.ComponentBinder;

import checks.Preconditions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SyMi;

import java.util.Map;

import host.ComponentHost;

/**
 * Looks up the provider registered for a fragment or host. It wraps the given factory in a
 * BoundProvider that uses that provider's bindings and binder.
 */
public final class ComponentProvider {
    public interface FragmentProvider {
        ProviderBinder provide();
    }

    public interface ImplProvider {
        ProviderBinder provide();
    }

    public static final class ProviderBinder {
        private final ComponentBinder binder;
        private final Map<Class<?>, Boolean> bindings;

        ProviderBinder(Map<Class<?>, Boolean> map, ComponentBinder binder) {
            this.bindings = map;
            this.binder = binder;
        }

        /**
         * The fragment argument is unused, so fragments and hosts get the same wrapper.
         */
        SyMi.PByy bindFragment(Fragment fragment, SyMi.PByy viewModelFactory) {
            return wrap(viewModelFactory);
        }

        SyMi.PByy bindHost(ComponentHost componentHost, SyMi.PByy viewModelFactory) {
            return wrap(viewModelFactory);
        }

        /**
         * Each call builds a new BoundProvider, handed the same bindings map reference.
         */
        private SyMi.PByy wrap(SyMi.PByy viewModelFactory) {
            return new BoundProvider(this.bindings, Preconditions.wrap(viewModelFactory), this.binder);
        }
    }

    public static SyMi.PByy forFragment(Fragment fragment, SyMi.PByy viewModelFactory) {
        return ServiceLocator.locate(fragment, FragmentProvider.class).provide().bindFragment(fragment, viewModelFactory);
    }

    public static SyMi.PByy forHost(ComponentHost componentHost, SyMi.PByy viewModelFactory) {
        return ServiceLocator.locate(componentHost, ImplProvider.class).provide().bindHost(componentHost, viewModelFactory);
    }
}
