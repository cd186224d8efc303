package ph.dranerex.tallano.ekyc.impl.identitycard.autocapture;

import I9.cyUG;

import L9.DxKh;
import L9.PByy;
import L9.XyVZ;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.valvono.DocumentAutoCaptureFragment;

abstract class IdCardAutoCaptureFragmentBase extends DocumentAutoCaptureFragment implements PByy {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile cyUG componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Runs its body only once. After componentContext is set, later calls leave it and
     * disableGetContextFix unchanged, even if the host context changes.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = cyUG.BxVA(super.getContext(), this);
            disableGetContextFix = E9.AiMN.HpxH(super.getContext());
        }
    }

    @Override
    public final Object AZsy() {
        return componentManager().AZsy();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the context from cyUG.Vwfc, not the original
        // inflater's context.
        return inflater.cloneInContext(cyUG.Vwfc(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return H9.AiMN.BxVA(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public Context getContext() {
        // With no host context this returns null, unless an earlier attach set
        // disableGetContextFix. In that case the wrapper cached then is returned.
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
        // The check passes only on the first attach, or when the cached wrapper's cyUG.GYOc result
        // is this same activity.
        XyVZ.Vwfc(
                wrappedContext == null || cyUG.GYOc(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    /**
     * Double-checked lazy creation. The volatile field and the lock make createComponentManager
     * run at most once, even across threads.
     */
    public final cyUG componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    protected void injectIfNecessary() {
        if (!injected) {
            // The flag is set before the call, so the second onAttach overload does not inject
            // again. If injection throws, it is not retried.
            injected = true;
            ((IdCardAutoCaptureInjector) AZsy()).injectFragment((IdCardAutoCaptureFragment) DxKh.HpxH(this));
        }
    }
}
