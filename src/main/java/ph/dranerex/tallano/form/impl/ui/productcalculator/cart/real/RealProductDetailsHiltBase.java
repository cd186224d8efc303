/*
 * Base fragment that hooks the product details screen into Hilt. It wraps the fragment's context,
 * layout inflater and default view-model factory around this fragment, and it injects dependencies
 * when the fragment attaches. One component manager is built lazily and shared by all of these. On
 * attach the super call runs first, then the context wrapper is built, then injection runs once.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.cart.real;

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

import ph.dranerex.tallano.form.impl.ui.productcalculator.cart.ProductDetailsFragment;

public abstract class RealProductDetailsHiltBase extends ProductDetailsFragment implements GeneratedComponentManagerHolder {

    /**
     * Declared volatile so that a thread which reads a non-null value outside the lock also sees
     * the manager fully built.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    private ContextWrapper contextWrapper;
    /**
     * Holds the library's fix-disabled result for the first context that is wrapped; when true,
     * getContext() keeps returning the wrapper after the fragment's own context becomes null.
     */
    private boolean contextInjected;
    /**
     * Builds the wrapper only once; later calls keep the first wrapper even if super.getContext()
     * changes.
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
        // Views inflated through the clone get a context wrapped with this fragment, and the
        // inflater's other settings are kept.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Set before injectFragment is called, so repeated attaches skip injection and an injection
     * that fails is not retried.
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
        // The casts fail at run time unless the component implements RealProductDetailsInjector
        // and this object is a RealProductDetailsFragment.
        injectionDone = true;
        ((RealProductDetailsInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
}


    @Override
    public void onAttach(Context context) {
        // ensureContext() reads super.getContext(), so the super call must come first.
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Before the first attach both checks hold, so callers get null instead of a wrapper built
        // on a null context.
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
        // The field is read before ensureContext() so that a repeat attach can be checked: an
        // existing wrapper must resolve to the activity now passed, or the state check fails.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
