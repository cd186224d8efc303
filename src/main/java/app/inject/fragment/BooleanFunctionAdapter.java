package app.inject.fragment;

import app.inject.manager.FragmentComponentManager;

import app.inject.internal.ActivityHelper;
import app.inject.internal.GeneratedComponentOwner;
import app.inject.internal.Preconditions;

import app.ui.sheet.UserInteractionBottomSheet;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Bottom sheet base that builds its component manager lazily and registers itself once, on the
 * first attach.
 */
public abstract class BooleanFunctionAdapter extends UserInteractionBottomSheet implements GeneratedComponentOwner {
    /**
     * volatile so the double-checked lock in getComponentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private ContextWrapper contextWrapper;
    private boolean hostContextAvailable;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Built only once. Later attaches reuse the wrapper, which is why onAttach(Activity) checks
     * that the activity still matches.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hostContextAvailable = app.inject.context.FragmentContextHelper.isAvailable(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater works over a wrapped context, so inflated views resolve against this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createInflaterContext(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return app.binding2.ComponentProvider.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectOnce() {
        // The flag is set before registering, so a second attach never registers again, even if
        // the first registration threw.
        if (!injected) {
            injected = true;
            ((ComponentRegistry) generatedComponent())
                    .register(((CallAssignmentFragment2) ActivityHelper.provideComponent(this)));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the host context was reported available. Otherwise it
        // always returns the wrapper, never the raw context.
        if (super.getContext() == null && !hostContextAvailable) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper built for an earlier activity would outlive it, so attaching to a different
        // activity fails here.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        injectOnce();
    }
}
