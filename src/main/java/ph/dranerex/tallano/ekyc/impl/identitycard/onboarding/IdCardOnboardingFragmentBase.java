package ph.dranerex.tallano.ekyc.impl.identitycard.onboarding;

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

abstract class IdCardOnboardingFragmentBase extends Fragment implements PByy {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile cyUG componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    IdCardOnboardingFragmentBase() { super(); }
    /**
     * Forwards a content layout id to androidx Fragment, which inflates it as the default view.
     */
    IdCardOnboardingFragmentBase(int contentLayoutId) { super(contentLayoutId); }

    /**
     * Runs its body once. Later calls keep the first componentContext and disableGetContextFix,
     * whatever super.getContext() returns then.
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
        // cloneInContext keeps the inflater's settings but swaps in the context from cyUG.Vwfc for
        // this fragment's views.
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
        // Before attach this returns null, because disableGetContextFix is still false. Once the
        // flag is set, the cached wrapper is returned even without a host.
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
        // through cyUG.GYOc.
        XyVZ.Vwfc(
                wrappedContext == null || cyUG.GYOc(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    /**
     * Lazily created under componentManagerLock. Volatile publication lets later reads skip the
     * lock.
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
            // Set first, so the two onAttach overloads together inject only once per instance,
            // even if injection fails.
            injected = true;
            ((IdCardOnboardingInjector) AZsy()).injectFragment((IdCardOnboardingFragment) DxKh.HpxH(this));
        }
    }
}
