/*
 * Dialog fragment base that hooks Hilt injection into attaching. Either onAttach overload builds
 * the wrapped context with F0 and then injects with G0, which hands this fragment, cast to
 * FinishTutorialDialog, to the component's onComponentInjected. The component comes from
 * componentManager(), which builds it lazily through E0 under a lock. getContext and the layout
 * inflater give out Hilt-wrapped contexts, and the view-model factory is a Hilt factory built
 * around the default one.
 */
package fragment3;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

import app.ui.sheet.BaseDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/** Base fragment that wraps its context and injects itself once attached. */
public abstract class HiltBaseFragment extends BaseDialogFragment
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Volatile is needed for the double-checked locking in componentManager(). Without it, another thread could
     * see a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    // Set once injection has run, so that it runs only once.
    private boolean injected = false;
    private ContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
     * the wrapper after the base context has become null.
     */
    private boolean parentContextAvailable;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater means views inflated for this fragment get a context wrapped with
        // this fragment.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** @return The component manager, created on first use. */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = E0();
                }
            }
        }
        return componentManager;
    }

    /** Creates the component manager for this fragment. */
    protected FragmentComponentManager E0() {
        // Protected so a subclass can return another manager; componentManager calls it at most
        // once per instance.
        return new FragmentComponentManager(this);
    }

    /** Creates the context wrapper on first use. */
    private void F0() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs injection at most once. The component must implement ComponentListener, and an instance
     * that is not a FinishTutorialDialog fails the cast with ClassCastException.
     */
    protected void G0() {
        if (!injected) {
            injected = true;
            ((ComponentListener) generatedComponent()).onComponentInjected((FinishTutorialDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity while a wrapper exists fails this check, because
        // the wrapper still holds the first activity's context.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        F0();
        G0();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both overloads may run for one attach; the null check in F0 and the injected flag make
        // repeat calls do nothing.
        F0();
        G0();
    }

    @Override
    public Context getContext() {
        // Before any attach, or after the base context is gone with the fix enabled, this returns
        // null rather than a stale wrapper.
        if (super.getContext() == null && !parentContextAvailable) {
            return null;
        }
        F0();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
