package ph.dranerex.tallano.chat.monitoring.impl.ui;

import I9.cyUG;

import L9.DxKh;
import L9.PByy;
import L9.XyVZ;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

abstract class ChatMonitoringFragmentBase
        extends Fragment
        implements PByy {

    /**
     * Volatile so the double-checked init publishes a fully constructed manager to other threads.
     */
    private volatile cyUG componentManager;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectFragmentOnce; this flag keeps injection to one call per
     * instance.
     */
    private boolean injected = false;
    private ContextWrapper contextWrapper;
    /**
     * Records whether getContext may return the wrapper after the host context is gone.
     */
    private boolean contextWrapperFallback;

    ChatMonitoringFragmentBase() {
        super();
    }

    /**
     * Passes the layout id to Fragment, whose default onCreateView inflates that layout.
     */
    ChatMonitoringFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object AZsy() {
        return getComponentManager().AZsy();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone makes views inflated by this fragment see the wrapped context instead of the
        // raw one.
        return inflater.cloneInContext(
                cyUG.Vwfc(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return H9.AiMN.BxVA(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Created on first use only; a later attach does not rebuild the wrapper or the flag.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = cyUG.BxVA(super.getContext(), this);
            contextWrapperFallback = E9.AiMN.HpxH(super.getContext());
        }
    }

    public final cyUG getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected cyUG createComponentManager() {
        return new cyUG(this);
    }

    protected void injectFragmentOnce() {
        if (!injected) {
            injected = true;
            Object obj = this.AZsy();
            // Throws ClassCastException if the component does not implement
            // ChatMonitoringInjector.
            ChatMonitoringInjector injector = (ChatMonitoringInjector) obj;
            ChatMonitoringFragment fragment =
                    (ChatMonitoringFragment) DxKh.HpxH(this);
            injector.injectChatFragment(fragment);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection so getContext returns it while injection runs.
        ensureContextWrapper();
        injectFragmentOnce();
    }

    @Override
    public Context getContext() {
        // With no host context and the fallback flag unset, this returns null instead of the stale
        // wrapper.
        if (super.getContext() == null && !contextWrapperFallback) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null wrapper means this is the first attach; otherwise the wrapper must belong to this
        // activity.
        boolean isWrapperCached = contextWrapper == null
                || cyUG.GYOc(contextWrapper) == activity;
        // This check runs before ensureContextWrapper, which would otherwise keep the old wrapper.
        XyVZ.Vwfc(
                isWrapperCached,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                        + " not be retained.");
        ensureContextWrapper();
        injectFragmentOnce();
    }
}
