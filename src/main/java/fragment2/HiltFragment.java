package fragment2;

import managers.FragmentComponentManager;

import internal.ActivityHelper;
import internal.GeneratedComponentOwner;
import internal.Preconditions;

import contextfix.FragmentContextHelper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.binding2.ComponentProvider;
import app.ui.sheet.UserInteractionBottomSheet;

/**
 * Gives the sheet a component-wrapped context and injects it once, on whichever onAttach overload
 * runs first.
 */
abstract class HiltFragment extends UserInteractionBottomSheet implements GeneratedComponentOwner {
    // The lazy component holder of this Fragment.
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager; the field is volatile so other threads see
     * the finished manager.
     */
    private final Object componentLock = new Object();

    // Whether this fragment is injected.
    private boolean injected = false;

    /**
     * Cached ContextWrapper to prevent creating unnecessary copies.
     */
    private ContextWrapper contextWrapper;
    private boolean disableGetContext;

    /**
     * Creates and caches the ContextWrapper on first use.
     */
    private void initContext() {
        // Built once per fragment instance and never rebuilt; the fix flag is read from that same
        // first base context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentContextHelper.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that views inflated for this fragment see the
        // component-wrapping context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComponentProvider.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking, so createComponentManager runs at most once even with concurrent
     * callers.
     */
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

    // Override this method to create a custom component manager.
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        // Both onAttach overloads call this, so the flag keeps injection to a single pass.
        if (!injected) {
            injected = true;
            ((ComponentInjector) generatedComponent()).inject(
                    (ReportBottomSheetDialog) ActivityHelper.cast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so that super.getContext() is already non-null when the
        // wrapper is built.
        initContext();
        inject();
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless an earlier attach set the fix flag; then the
        // cached wrapper keeps being returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Make sure that we don't have a context wrapper from another activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not "
                        + "be retained.");
        initContext();
        inject();
    }
}
