package ph.dranerex.tallano.form.impl.ui.applicationdetails.employmentinfo;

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
import androidx.lifecycle.SyMi;

abstract class EmploymentInfoFragmentBase extends Fragment implements PByy {
    private ContextWrapper contextWrapper;

    private boolean disableGetContextFallback;

    /**
     * Volatile so a thread that skips the lock in getComponentManager sees a fully built manager,
     * not a partly constructed one.
     */
    private volatile cyUG componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    // Creates the wrapping context once, on first use.
    private void ensureContext() {
        if (contextWrapper == null) {
            // Uses super.rMhD(), not rMhD(): the override calls ensureContext, so calling it here
            // would recurse while contextWrapper is still null.
            contextWrapper = cyUG.BxVA(super.rMhD(), this);
            // Set only on the first call; later calls never refresh it.
            disableGetContextFallback = E9.AiMN.HpxH(super.rMhD());
        }
    }

    EmploymentInfoFragmentBase() {
        super();
    }

    EmploymentInfoFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object AZsy() {
        return getComponentManager().AZsy();
    }

    protected cyUG createComponentManager() {
        return new cyUG(this);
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

    @Override
    public LayoutInflater BRYO(Bundle savedInstanceState) {
        LayoutInflater inflater = super.BRYO(savedInstanceState);
        return inflater.cloneInContext(cyUG.Vwfc(inflater, this));
    }

    @Override
    public SyMi.PByy BvLr() {
        return H9.AiMN.BxVA(this, super.BvLr());
    }

    @Override
    public void ebRw(Context context) {
        super.ebRw(context);
        ensureContext();

        // inject() runs only once, even if the fragment is attached again.
        inject();
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a call that reenters or throws is never repeated.
            injected = true;
            ((EmploymentInfoFragmentComponent) AZsy()).injectFragment((UpdateEmploymentInfoFragment) DxKh.HpxH(this));
        }
    }

    @Override
    public Context rMhD() {
        // The flag stays false until the first ensureContext, so before that a fragment with no
        // base context gets null.
        if (super.rMhD() == null && !disableGetContextFallback) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public void tIgz(Activity activity) {
        super.tIgz(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes only when no wrapper exists yet, or when the existing wrapper's GYOc result is
        // this same activity.
        XyVZ.Vwfc(wrapper == null || cyUG.GYOc(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContext();
        inject();
    }
}
