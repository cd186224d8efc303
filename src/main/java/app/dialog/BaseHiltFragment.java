/*
 * Base dialog fragment that joins Hilt dependency injection. It lazily builds a
 * FragmentComponentManager, wraps the host context and layout inflater so views and view models
 * resolve through that component, and injects itself on attach. Both onAttach overloads call
 * ensureContext before injectOnce, so the wrapper exists before injection runs.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import app.ui.dialog.BaseAlertDialogFragment;

public abstract class BaseHiltFragment extends BaseAlertDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Hilt wrapper around the host context; created lazily and never cleared here.
     */
    private ContextWrapper appContext;
    /**
     * Taken from FragmentGetContextFix when the wrapper is made; when true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    private boolean contextReady;
    /**
     * Volatile so the unlocked first check in componentManager sees a fully built instance.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Prevents a second injection, since Fragment.onAttach(Context) can also invoke the Activity
     * overload.
     */
    private boolean injected = false;

    private void ensureContext() {
        if (appContext == null) {
            appContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt context wrapper so views it inflates can be injected
        // from this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: only the first caller, under the lock, creates the manager, and
     * later calls skip the lock.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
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

    /**
     * Injects this instance as a MessageDialogFragment, so a subclass that is not one fails at
     * that cast.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            FragmentInjectable injectable = (FragmentInjectable)generatedComponent();
            // Type of fragment provided by your application.
            injectable.inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Nullable
    @Override
    public Context getContext() {
        // Returns null only while the host context is absent and the flag is false.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            ensureContext();
            return appContext;
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity, because the cached wrapper stays bound
        // to the first one.
        Preconditions.checkState(
                appContext == null || FragmentComponentManager.findActivity(appContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContext();
        injectOnce();
    }
}
