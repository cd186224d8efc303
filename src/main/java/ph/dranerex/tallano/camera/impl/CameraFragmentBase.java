/*
 * Gives a dialog fragment access to a generated dependency component. Each onAttach overload first
 * builds a context wrapper around the host context. It then injects once by casting the component
 * to CameraFragmentInjector and passing this object as a CameraSetupFragment. getContext and
 * onGetLayoutInflater both return wrapped contexts, so inflated views and context lookups reach
 * the fragment's component. The Activity overload also rejects reattachment to a different
 * activity once a wrapper is cached.
 */
package ph.dranerex.tallano.camera.impl;

import dagger.hilt.android.flags.FragmentGetContextFix;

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

import app.ui.dialog.BaseAlertDialogFragment;

public abstract class CameraFragmentBase
        extends BaseAlertDialogFragment
        implements GeneratedComponentManagerHolder {

    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;
    /**
     * Created on the first attach and never cleared, so later calls reuse the same wrapper.
     */
    private ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the cached wrapper even after the base context becomes
     * null.
     */
    private boolean contextWrapperFallback;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a fragment-bound wrapper so views inflated through it resolve
        // against this fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Only the context present at the first call is wrapped; later calls leave both fields
            // unchanged.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapperFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
            // Both onAttach overloads can run during one attach, so the flag makes the second call
            // a no-op. It is set before the cast, so a throwing injector is not retried.
            injected = true;
            ((CameraFragmentInjector) generatedComponent())
                    .injectFragment((CameraSetupFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // The wrapper is built before injection so that getContext already returns it while
        // injectFragment runs.
        super.onAttach(context);
        ensureContextWrapper();
        injectFragmentOnce();
    }

    @Override
    public Context getContext() {
        // Example: when the fragment is detached and the flag is false, getContext returns null;
        // when the flag is true, it returns the earlier wrapper.
        if (super.getContext() == null && !contextWrapperFallback) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This is true on the first attach, when no wrapper exists yet, or when the cached wrapper
        // resolves to this same activity. A fragment reattached to another activity fails
        // checkState with IllegalStateException.
        boolean isWrapperCached = contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(
                isWrapperCached,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureContextWrapper();
        injectFragmentOnce();
    }
}
