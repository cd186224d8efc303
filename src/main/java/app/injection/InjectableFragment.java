package app.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.SyMi;

import app.components.Checks;
import app.components.GeneratedComponentOwner;
import app.components.Helpers;
import app.contextfix.FragmentContextHelper;
import app.managers.FragmentComponentHolder;
import app.ui.dialog.BaseAlertDialogFragment;
import app.viewmodels.ViewModelFactoryHelper;

/**
 * Base dialog fragment that wraps its context and injects itself once through the component.
 */
abstract class InjectableFragment extends BaseAlertDialogFragment implements GeneratedComponentOwner {
    private ContextWrapper contextWrapper;
    private boolean disableGetContextFix;
    private volatile FragmentComponentHolder componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    private void initContextWrapper() {
        // Only the first call builds the wrapper. Later calls keep it even if the base context
        // changes.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentHolder.wrapContext(super.rMhD(), this);
            disableGetContextFix = FragmentContextHelper.isGetContextFixDisabled(super.rMhD());
        }
    }

    @Override
    public final Object component() {
        return getComponentManager().component();
    }


    protected FragmentComponentHolder createComponentManager() {
        return new FragmentComponentHolder(this);
    }

    // Created lazily with double-checked locking on the lock object.
    public final FragmentComponentHolder getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    // volatile on the field makes the constructed holder visible to threads that
                    // skip the lock.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }


    @Override
    public SyMi.PByy BvLr() {
        return ViewModelFactoryHelper.fragmentFactory(this, super.BvLr());
    }

    @Override
    public LayoutInflater BRYO(Bundle savedInstanceState) {
        LayoutInflater inflater = super.BRYO(savedInstanceState);
        // Inflated views see the wrapped context, not the raw one.
        return inflater.cloneInContext(FragmentComponentHolder.wrapInflaterContext(inflater, this));
    }

    protected void injectOnce() {
        // The flag is set before inject runs, so a re-entrant attach during injection does not
        // inject twice. The cast throws if this fragment is not a MessageDialogFragment.
        if (!injected) {
            injected = true;
            ((Injectable) component())
                    .inject((MessageDialogFragment) Helpers.assertNotNull(this));

        }
    }

    @Override
    public void ebRw(Context context) {
        super.ebRw(context);
        // The wrapper must exist before injection, which may read the context.
        initContextWrapper();
        injectOnce();
    }

    @Override
    public Context rMhD() {
        // With no base context and the fix enabled, this reports null instead of a wrapper. With
        // the fix disabled, it falls through and wraps.
        if (super.rMhD() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public void tIgz(Activity activity) {
        super.tIgz(activity);
        // A retained fragment must not be re-attached to a different activity.
        ContextWrapper wrapper = contextWrapper;
        Checks.requireState(
                wrapper == null
                        || FragmentComponentHolder.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");

        initContextWrapper();
        injectOnce();
    }

}
