package app.ui.sheet;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base shared by the app's bottom sheets: gives the sheet a component-wrapped context and injects it once, on whichever
 * onAttach overload runs first; each sheet's own base says which injector method it goes through.
 */
public abstract class HiltBottomSheet extends UserInteractionBottomSheet implements GeneratedComponentManager<Object> {
    // The lazy component holder of this Fragment.
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager; the field is volatile so other threads see
     * the finished manager.
     */
    private final Object componentLock = new Object();

    // Whether this fragment is injected.
    private boolean injected = false;

    /**
     * Cached ContextWrapper to prevent creating unnecessary copies.
     */
    private ContextWrapper contextWrapper;
    private boolean disableGetContext;

    /**
     * Creates and caches the ContextWrapper on first use.
     */
    private void initContext() {
        // Built once per fragment instance and never rebuilt; the fix flag is read from that same
        // first base context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that views inflated for this fragment see the
        // component-wrapping context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking, so createComponentManager runs at most once even with concurrent
     * callers.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Override this method to create a custom component manager.
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Both onAttach overloads call this, so the flag keeps injection to a single pass.
        if (!injected) {
            injected = true;
            injectInto(generatedComponent());
        }
    }

    // Calls this sheet's method on the component's injector interface.
    protected abstract void injectInto(Object component);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so that super.getContext() is already non-null when the
        // wrapper is built.
        initContext();
        inject();
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless an earlier attach set the fix flag; then the
        // cached wrapper keeps being returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Make sure that we don't have a context wrapper from another activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained.");
        initContext();
        inject();
    }
}
