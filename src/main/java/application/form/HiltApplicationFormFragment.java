/*
 * Ties a form fragment to Hilt. The component manager is built once under a lock, the fragment's
 * context and layout inflater are wrapped to carry that component, and view models come from the
 * Hilt factory. Both attach callbacks first prepare the wrapped context and then inject. The
 * injected flag keeps a second attach from injecting again, whichever callback runs first.
 */
package application.form;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import io.uniflow.android.AndroidDataFlow;

/**
 * Hilt base shared by the application form's screens (VAS plans, signing document, marketing QR): one lazily built
 * component manager per instance, and a single injection on attach through {@link #injectInto}; each screen's own
 * base says which injector method it goes through.
 */
public abstract class HiltApplicationFormFragment<VM extends AndroidDataFlow, S> extends ApplicationFormBaseFragment<VM, S> implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so the read outside the lock sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean contextFixDisabled;
    private boolean injected = false;

    /** Injects this fragment through the generated component. */
    protected abstract void injectInto(Object component);

    /**
     * Built once, on the first attach or getContext call; later calls keep the same wrapper and
     * the same flag.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * Views inflated here get a context wrapped for this fragment instead of the plain host
     * context.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * View models known to Hilt are built by Hilt; all others fall back to the default factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void inject() {
        if (!injected) {
            // Set first, so an injection that throws is not retried.
            injected = true;
            injectInto(generatedComponent());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public Context getContext() {
        // Before the first attach the flag is still false, so a fragment that is not attached
        // returns null.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is read before ensureContext runs. A re-attach is therefore checked against
        // the activity of the earlier wrapper, and a different activity fails the check.
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
