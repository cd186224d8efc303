/*
 * Hooks an employment info fragment into Hilt. A FragmentComponentManager, built once on first
 * use, supplies the component. The fragment's context and layout inflater are wrapped through that
 * manager, and the default ViewModel factory goes through Hilt's helper. Each onAttach overload
 * creates the wrapper and then injects the fragment, cast to UpdateEmploymentInfoFragment, through
 * EmploymentInfoFragmentComponent, only the first time. While the fragment is detached, getContext
 * returns null unless the flag captured in ensureContext disables that fallback.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo;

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

public abstract class EmploymentInfoFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Never cleared here, so every attach after the first keeps the original wrapper.
     */
    private ContextWrapper contextWrapper;

    private boolean disableGetContextFallback;

    /**
     * Volatile so that a thread skipping the lock in componentManager still sees a completely
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    // Creates the wrapping context once, on first use.
    private void ensureContext() {
        if (contextWrapper == null) {
            // Uses super.getContext(), not getContext(): the override calls ensureContext, so calling it here
            // would recurse while contextWrapper is still null.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFallback = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Package-private constructors, so only classes in this package can extend this base.
     */
    EmploymentInfoFragmentBase() {
        super();
    }

    EmploymentInfoFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: createComponentManager runs at most once, even under concurrent
        // first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapped with this fragment's component instead of the
        // plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();

        // inject() runs only once, even if the fragment is attached again.
        inject();
    }

    protected void inject() {
        if (!injected) {
            // Set before the injection call, so if injectFragment throws, a later attach does not
            // try again.
            injected = true;
            ((EmploymentInfoFragmentComponent) generatedComponent()).injectFragment((UpdateEmploymentInfoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // When the fragment is detached and the fallback is enabled, this returns null rather than
        // wrapping a null base context.
        if (super.getContext() == null && !disableGetContextFallback) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Taken before ensureContext, because that call would create the wrapper and leave nothing
        // earlier to compare against.
        ContextWrapper wrapper = contextWrapper;
        // Passes only when no wrapper exists yet, or when the existing wrapper's findActivity result is
        // this same activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContext();
        inject();
    }
}
