/*
 * Brings Hilt into a plain androidx Fragment for selfie onboarding: attaching builds a wrapped
 * context and injects the concrete SelfieOnboardingFragment a single time. That wrapped context is
 * what getContext hands out and what the cloned layout inflater supplies to views. ViewModels
 * default to Hilt's fragment factory over the inherited factory. The component manager is created
 * lazily under a lock and is shared by generatedComponent and injection; the injected flag lets
 * both onAttach overloads run without a second injection.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.onboarding;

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

public abstract class SelfieOnboardingFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created from the host context the first time it is needed and then kept; getContext returns
     * it.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile so threads that skip the lock still see a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Becomes true before the injector runs, which limits injection to one attempt per instance.
     */
    private boolean injected = false;

    /**
     * Package-private, so subclasses must live in this package; the int overload passes a layout
     * id that Fragment inflates as the content view.
     */
    SelfieOnboardingFragmentBase() { super(); }
    SelfieOnboardingFragmentBase(int contentLayoutId) { super(contentLayoutId); }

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
        // Inflated views receive the context from FragmentComponentManager.Vwfc rather than the inflater's original
        // one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the inherited default, so ViewModels obtained without an
        // explicit factory are created by Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Called from both attach overloads; after the first, the injected flag makes it do
        // nothing.
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // While unattached, super.getContext() is null and the flag is still false, so null is
        // returned; if the flag is set, the cached wrapper is returned without a host context.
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
        // Only the first attach, or one from the activity that FragmentComponentManager.GYOc finds behind the cached
        // wrapper, passes this check.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        // Placed after the check, so a mismatched activity throws IllegalStateException before any
        // injection.
        initializeComponentContext();
        injectIfNecessary();
    }

    /**
     * Double-checked locking: the outer test avoids the lock once the manager exists, the inner
     * test under componentManagerLock allows only one creation.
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
     * Overridable to return a different manager; componentManager calls it only while the field is
     * still null.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNecessary() {
        if (!injected) {
            // generatedComponent() must implement SelfieOnboardingInjector and this instance must
            // be a SelfieOnboardingFragment, otherwise the casts throw ClassCastException.
            injected = true;
            ((SelfieOnboardingInjector) generatedComponent()).injectFragment((SelfieOnboardingFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
