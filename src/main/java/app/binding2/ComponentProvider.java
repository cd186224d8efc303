/*
 * Produces the ViewModel factory for a fragment or activity. forFragment and forHost pull a
 * ProviderBinder out of the owner's Hilt component through an entry point interface, then pass the
 * default factory to it. Both bind methods ignore the owner argument and share one wrapping step.
 */
package app.binding2;

import dagger.hilt.EntryPoints;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.Preconditions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import androidx.activity.ComponentActivity;

/**
 * Looks up the provider registered for a fragment or host. It wraps the given factory in a
 * HiltViewModelFactory that uses that provider's bindings and binder.
 */
public final class ComponentProvider {
    public interface FragmentProvider {
        ProviderBinder provide();
    }

    public interface ImplProvider {
        ProviderBinder provide();
    }

    /**
     * Holds the class-flag map and the component builder, both fixed at construction. The
     * constructor is package-private, so other packages obtain an instance through
     * BinderFactory.create.
     */
    public static final class ProviderBinder {
        private final ViewModelComponentBuilder binder;
        private final Map<Class<?>, Boolean> bindings;

        ProviderBinder(Map<Class<?>, Boolean> map, ViewModelComponentBuilder binder) {
            this.bindings = map;
            this.binder = binder;
        }

        ViewModelProvider.Factory bindFragment(Fragment fragment, ViewModelProvider.Factory viewModelFactory) {
            return wrap(viewModelFactory);
        }

        ViewModelProvider.Factory bindHost(ComponentActivity componentHost, ViewModelProvider.Factory viewModelFactory) {
            return wrap(viewModelFactory);
        }

        /**
         * Each call builds a new HiltViewModelFactory, handed the same bindings map reference.
         */
        private ViewModelProvider.Factory wrap(ViewModelProvider.Factory viewModelFactory) {
            // checkNotNull throws on a null factory before any HiltViewModelFactory is created.
            return new HiltViewModelFactory(this.bindings, Preconditions.checkNotNull(viewModelFactory), this.binder);
        }
    }

    public static ViewModelProvider.Factory forFragment(Fragment fragment, ViewModelProvider.Factory viewModelFactory) {
        // EntryPoints.get casts the fragment's component to FragmentProvider, so the fragment must
        // be attached to a component that implements it.
        return EntryPoints.get(fragment, FragmentProvider.class).provide().bindFragment(fragment, viewModelFactory);
    }

    public static ViewModelProvider.Factory forHost(ComponentActivity componentHost, ViewModelProvider.Factory viewModelFactory) {
        // Does the same lookup, using the activity's component and ImplProvider.
        return EntryPoints.get(componentHost, ImplProvider.class).provide().bindHost(componentHost, viewModelFactory);
    }
}
