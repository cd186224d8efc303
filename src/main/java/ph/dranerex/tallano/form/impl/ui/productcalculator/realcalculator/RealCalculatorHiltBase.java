/*
 * Base fragment that connects the real calculator screen to Hilt. A lazily created component
 * manager is shared by the context wrapper, the cloned layout inflater, the view-model factory and
 * injection. Attaching calls the super method first, then builds the wrapper, then injects once.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import application.form.BaseMenuFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class RealCalculatorHiltBase extends BaseMenuFragment implements GeneratedComponentManagerHolder {

    /**
     * Declared volatile to pair with the lock in componentManager(), so unlocked reads of a
     * non-null value see a complete manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private ContextWrapper contextWrapper;
    /**
     * Result of the library's fix-disabled check for the first context that is wrapped; while
     * true, getContext() still returns the wrapper after the fragment's own context goes null.
     */
    private boolean contextInjected;

    /**
     * Wrapper is created once and then kept, even if super.getContext() later changes.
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
        // Inflated views receive a context wrapped with this fragment, and the clone keeps the
        // original inflater's other settings.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Becomes true before injectFragment is called, so later attaches do not inject again, even
     * when the first injection threw.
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
        // The casts fail at run time unless the component implements RealCalculatorInjector and
        // this object is a RealCalculatorFragment.
        injectionDone = true;
        ((RealCalculatorInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
}


    @Override
    public void onAttach(Context context) {
        // super.ebRw must run before ensureContext(), which reads super.getContext().
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Before any attach both conditions hold, so null is returned instead of a wrapper around
        // a null context.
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
        // The wrapper is read before ensureContext() so that a repeat attach can be checked: it
        // must resolve to this activity, or the state check fails.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
