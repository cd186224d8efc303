package ph.dranerex.tallano.ekyc.impl.selfie.onboarding;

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

abstract class SelfieOnboardingFragmentBase extends Fragment implements PByy {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile cyUG componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    SelfieOnboardingFragmentBase() { super(); }
    /**
     * Forwards a content layout id to androidx Fragment, which inflates it as the default view.
     */
    SelfieOnboardingFragmentBase(int contentLayoutId) { super(contentLayoutId); }

    /**
     * The body runs once. The first host context fixes both componentContext and
     * disableGetContextFix.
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
        // Inflated views receive the context from cyUG.Vwfc rather than the inflater's original
        // one.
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
        // Null before attach, since disableGetContextFix starts false. Once set, the cached
        // wrapper is returned even after the host is gone.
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
        // Only the first attach, or one from the activity that cyUG.GYOc finds behind the cached
        // wrapper, passes this check.
        XyVZ.Vwfc(
                wrappedContext == null || cyUG.GYOc(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    /**
     * Lazy creation with a second check inside the lock, so concurrent callers share one instance.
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
            // Marked before injecting, so both onAttach paths inject once per instance and a
            // thrown injection is not retried.
            injected = true;
            ((SelfieOnboardingInjector) AZsy()).injectFragment((SelfieOnboardingFragment) DxKh.HpxH(this));
        }
    }
}
