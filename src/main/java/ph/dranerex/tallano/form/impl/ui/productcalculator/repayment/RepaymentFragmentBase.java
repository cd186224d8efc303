/*
 * Hilt base for RepaymentFragment: it lazily builds a FragmentComponentManager, wraps the
 * fragment's context and layout inflater with the component, and injects the fragment once on
 * attach. onAttach must run before injection, because the context wrapper is built from
 * super.getContext(). inject() then casts the generated component to
 * RepaymentFragmentInjectionTarget.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.repayment;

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

public abstract class RepaymentFragmentBase extends ApplicationFormBaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Set from Hilt's FragmentGetContextFix flag; when true, getContext keeps returning the cached
     * wrapper after the base context is gone.
     */
    private boolean hasContextFallback;
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a component-aware wrapper gives views inflated by this
        // fragment the Hilt context instead of the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the default factory as its delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // ensureComponentContext reads super.getContext(), so it must follow super.onAttach;
        // inject() then uses the component.
        ensureComponentContext();
        inject();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read skip the lock once it
        // is set, and the recheck under the lock keeps two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Both onAttach overloads call this, and the flag stops the second call from injecting again.
     * The generatedComponent() result must implement RepaymentFragmentInjectionTarget or the cast throws.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((RepaymentFragmentInjectionTarget) generatedComponent()).injectFragment((RepaymentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the fallback flag is set; otherwise it returns the
        // same wrapper built on first use.
        if (super.getContext() == null && !this.hasContextFallback) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // A second attach must reach the same activity as the existing wrapper; a different
        // activity, as with a retained fragment, fails this check.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }

    RepaymentFragmentBase() {
        // The lock is created here so componentManager() can synchronize on it from the first
        // call.
        this.componentLock = new Object();
        this.injected = false;
    }

}
