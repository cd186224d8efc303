/*
 * Gives a plain androidx Fragment Hilt support for ID card onboarding: attaching builds a wrapped
 * context and injects the concrete IdCardOnboardingFragment exactly once. The wrapped context is
 * what getContext returns and what the cloned layout inflater passes to views. ViewModels default
 * to Hilt's fragment factory over the superclass factory. The component manager is made lazily
 * under a lock, and generatedComponent and injection both go through it, so attaching must happen
 * before a component can be used for injection.
 */
package ph.dranerex.tallano.ekyc.impl.identitycard.onboarding;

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

public abstract class IdCardOnboardingFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created lazily from the host context on first use and reused from then on; getContext hands
     * out this object.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile so threads reading outside the lock see a fully constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Flipped to true before injection runs, so the injector is called at most once per instance.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it; the int overload forwards a
     * layout id that Fragment inflates as the content view.
     */
    IdCardOnboardingFragmentBase() { super(); }
    IdCardOnboardingFragmentBase(int contentLayoutId) { super(contentLayoutId); }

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
        // cloneInContext keeps the inflater's settings but swaps in the context from FragmentComponentManager.Vwfc for
        // this fragment's views.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory in Hilt's fragment factory, so ViewModels
        // obtained without an explicit factory are created by Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Reached from both attach overloads; after the first call the injected flag turns it into
        // a no-op.
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // Returns null while unattached, since the flag is still false then; if the flag is set,
        // the already cached wrapper is returned even when the host context is null.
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
        // A repeated attach must come from the activity that the cached wrapper resolves to
        // through FragmentComponentManager.GYOc.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        // Comes after the check, so a mismatched activity throws IllegalStateException before any
        // injection.
        initializeComponentContext();
        injectIfNecessary();
    }

    /**
     * Double-checked locking: the first null test avoids the lock on later calls, the second under
     * componentManagerLock ensures only one manager is created.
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
     * Overridable to provide a different manager; componentManager calls it only while no manager
     * exists yet.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNecessary() {
        if (!injected) {
            // generatedComponent() must implement IdCardOnboardingInjector and this instance must
            // be an IdCardOnboardingFragment, otherwise the casts throw ClassCastException.
            injected = true;
            ((IdCardOnboardingInjector) generatedComponent()).injectFragment((IdCardOnboardingFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
