/*
 * Connects a DocumentAutoCaptureFragment subclass to Hilt: on attach it builds a context wrapper
 * around the host context, then has the fragment component inject the concrete
 * IdCardAutoCaptureFragment. getContext and the layout inflater hand out Hilt wrappers instead of
 * the raw host context. The view-model factory is Hilt's fragment factory layered over the default
 * one. One lazily created component manager backs both generatedComponent and injection, and a
 * flag keeps the two onAttach overloads from injecting twice.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.autocapture;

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

import app.valvono.DocumentAutoCaptureFragment;

public abstract class IdCardAutoCaptureFragmentBase extends DocumentAutoCaptureFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once from the host context and kept afterwards; it is the value getContext returns.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile so a manager created by one thread is seen fully built by threads that read it
     * outside the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector call, so neither a repeated attach nor a retry after a throwing
     * injection injects again.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the context from FragmentComponentManager.Vwfc, not the original
        // inflater's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Puts Hilt's fragment factory in front of the superclass's default factory, so ViewModels
        // requested without an explicit factory are built through Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads reach this call; the injected flag makes every call after the
        // first a no-op.
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // Before attach, super.getContext() is null and the flag is still false, so null comes
        // back; once the flag is set, the cached wrapper is returned even without a host context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // The check passes only on the first attach, or when the cached wrapper's FragmentComponentManager.GYOc result
        // is this same activity.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        // Runs only after the check, so an attach from a different activity throws
        // IllegalStateException before injection is attempted.
        initializeComponentContext();
        injectIfNecessary();
    }

    /**
     * Double-checked locking: the unlocked read skips synchronization once the manager exists, and
     * the second check under componentManagerLock stops two threads from each creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Subclasses may override this to supply another manager; componentManager calls it only while
     * the field is still null.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNecessary() {
        if (!injected) {
            // The component must implement IdCardAutoCaptureInjector and this object must be an
            // IdCardAutoCaptureFragment, or the casts below throw ClassCastException.
            injected = true;
            ((IdCardAutoCaptureInjector) generatedComponent()).injectFragment((IdCardAutoCaptureFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
