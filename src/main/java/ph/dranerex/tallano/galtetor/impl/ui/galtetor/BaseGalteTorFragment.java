/*
 * Hooks a fragment into a generated injection component. On attach it wraps the host context in a
 * component-aware ContextWrapper, then injects the GalteTorFragment subclass through
 * GalteTorFragmentComponent at most once. getContext and the cloned layout inflater hand out
 * wrappers instead of the raw host context. The component manager is built lazily under a lock,
 * and each attach runs super.onAttach, then ensureComponentContext, then injectFragment.
 */
package ph.dranerex.tallano.galtetor.impl.ui.galtetor;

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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * injectFragment casts the result of UnsafeCasts.unsafeCast(this) to GalteTorFragment, so this base serves that
 * subclass.
 */
public abstract class BaseGalteTorFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Null until the first ensureComponentContext call and never reset, so every later attach
     * reuses this same wrapper.
     */
    private ContextWrapper componentContext;
    /**
     * volatile so the unlocked null check in componentManager() sees a manager fully published by
     * another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean hasRetainedContext;
    private final Object componentLock = new Object();
    /**
     * Set before inject runs and never cleared, so a second onAttach call on this instance skips
     * injection.
     */
    private boolean injected = false;

    BaseGalteTorFragment() {}

    BaseGalteTorFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Calls super.getContext(), not this.rMhD(), because the override calls back into this
            // method. Both fields are set once, on the first call.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasRetainedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the context from FragmentComponentManager.Vwfc instead of the
        // original one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Double-checked locking: two threads that both see null enter the lock in turn, and the
     * second finds the manager already set, so createComponentManager runs once.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void injectFragment() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((GalteTorFragmentComponent) generatedComponent()).inject((GalteTorFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach, with the retain flag at its default false, super.getContext() is null and
        // null comes back; with the flag true after detach, the old wrapper is still returned.
        if (super.getContext() == null && !this.hasRetainedContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // componentContext was read before ensureComponentContext, so a first attach passes with
        // null; a re-attach passes only if the kept wrapper resolves to this same activity,
        // otherwise checkState throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }
}
