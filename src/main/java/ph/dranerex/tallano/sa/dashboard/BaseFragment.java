package ph.dranerex.tallano.sa.dashboard;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.dashboard2.DashboardFragment;

/**
 * The Hilt base of SaDashboardFragment (what Hilt generates for an @AndroidEntryPoint fragment) on
 * top of the shared DashboardFragment: it gives the fragment its component, injects it once on
 * attach and makes Hilt's factory the default view-model factory.
 */
public abstract class BaseFragment
        extends DashboardFragment
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked init publishes a fully constructed manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFragmentOnce; this flag keeps injection to one call per
     * instance.
     */
    private boolean injected = false;
    private ContextWrapper contextWrapper;
    /**
     * Records whether getContext may return the wrapper after the host context is gone.
     */
    private boolean contextWrapperFallback;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone makes views inflated by this fragment see the wrapped context instead of the
        // raw one.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Created on first use only; a later attach does not rebuild the wrapper or the flag.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectFragmentOnce() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement
            // SaDashboardFragmentInjector.
            SaDashboardFragmentInjector injector = (SaDashboardFragmentInjector) this.generatedComponent();
            SaDashboardFragment fragment = (SaDashboardFragment) UnsafeCasts.unsafeCast(this);
            injector.injectSaDashboardFragment(fragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection so getContext returns it while injection runs.
        ensureContextWrapper();
        injectFragmentOnce();
    }

    @Override
    public Context getContext() {
        // With no host context and the fallback flag unset, this returns null instead of the stale
        // wrapper.
        if (super.getContext() == null && !contextWrapperFallback) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null wrapper means this is the first attach; otherwise the wrapper must belong to this
        // activity.
        boolean isWrapperCached = contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity;
        // This check runs before ensureContextWrapper, which would otherwise keep the old wrapper.
        Preconditions.checkState(
                isWrapperCached,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureContextWrapper();
        injectFragmentOnce();
    }
}
