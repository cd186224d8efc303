/*
 * Base fragment that plugs the marketing calculator screen into Hilt. It wraps the context, layout
 * inflater and default view-model factory around this fragment and injects dependencies on attach.
 * One lazily built component manager backs all of these. Attach runs the super call, then builds
 * the context wrapper, then performs a single injection.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator;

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

import application.form.ApplicationFormBaseFragment;

public abstract class MarketingCalculatorHiltBase extends ApplicationFormBaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Declared volatile because componentManager() reads it without the lock; any non-null value
     * seen there is fully constructed.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private ContextWrapper contextWrapper;
    /**
     * Copied from the library's fix-disabled check on the first wrapped context; if true,
     * getContext() returns the wrapper even once the fragment's own context is null.
     */
    private boolean contextInjected;
    /**
     * Builds the wrapper once; later changes to super.getContext() are not picked up.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater hands inflated views a context wrapped with this fragment and keeps
        // the original inflater's other settings.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Flipped to true before injectFragment runs, so only the first attach injects, and an
     * injection that throws is not attempted again.
     */
    private boolean injectionDone = false;
    /**
     * Returns the component manager for this.
     */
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

    /**
     * Creates the component manager. This method can be overridden to change the behavior of the
     * {@link #componentManager()}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Inject this fragment if it has not already been injected.
     */
    protected void inject() {
    if (!injectionDone) {
        // The casts fail at run time unless the component implements MarketingCalculatorInjector
        // and this object is a MarketingCalculatorFragment.
        injectionDone = true;
        ((MarketingCalculatorInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
}


    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first because ensureContext() reads super.getContext().
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Until the first attach both checks pass, so callers get null rather than a wrapper
        // around a null context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Uses the wrapper as it was before ensureContext(): on a repeat attach it must resolve to
        // this activity, otherwise the state check fails.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
