package ph.dranerex.tallano.form.impl.ui.productcalculator.marketingcalculator;

import I9.cyUG;

import L9.DxKh;
import L9.PByy;
import L9.XyVZ;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.SyMi;

import application.form.ApplicationFormBaseFragment;

/**
 * Base for this fragment: one lazily built component manager per instance, with a single injection
 * on attach.
 */
abstract class MarketingCalculatorHiltBase extends ApplicationFormBaseFragment implements PByy {

    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager.
     */
    private volatile cyUG componentManager;
    private final Object componentLock = new Object();

    private ContextWrapper contextWrapper;
    private boolean contextInjected;
    /**
     * Builds the wrapper once; later changes to super.rMhD() are not picked up.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = cyUG.BxVA(super.rMhD(), this);
            contextInjected = E9.AiMN.HpxH(super.rMhD());
        }
    }


    @Override
    public final Object AZsy() {
        return componentManager().AZsy();
    }

    @Override
    public LayoutInflater BRYO(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.BRYO(savedInstanceState);
        return layoutInflater.cloneInContext(cyUG.Vwfc(layoutInflater, this));
    }

    @Override
    public SyMi.PByy BvLr() {
        return H9.AiMN.BxVA(this, super.BvLr());
    }

    /**
     * Shared by both attach callbacks so injection happens at most once.
     */
    private boolean injectionDone = false;
    /**
     * Returns the component manager for this.
     */
    public final cyUG componentManager() {
        // Double-checked locking keeps creation to one manager under concurrent first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to change the behavior of the
     * {@link #componentManager()}.
     */
    protected cyUG createComponentManager() {
        return new cyUG(this);
    }

    /**
     * Inject this fragment if it has not already been injected.
     */
    protected void inject() {
    if (!injectionDone) {
        // Set first, so a failed injection is not attempted again.
        injectionDone = true;
        ((MarketingCalculatorInjector) AZsy()).injectFragment(DxKh.HpxH(this));
    }
}


    @Override
    public void ebRw(Context context) {
        // super.ebRw runs first because ensureContext() reads super.rMhD().
        super.ebRw(context);
        ensureContext();
        inject();
    }

    @Override
    public Context rMhD() {
        // Before any context exists, report null rather than a wrapper around null.
        if (super.rMhD() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public void tIgz(Activity activity) {
        super.tIgz(activity);
        // Captured before ensureContext() so the comparison sees only a wrapper from an earlier
        // attach.
        ContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet, or when the earlier wrapper came from this same
        // activity.
        XyVZ.Vwfc(wrapper == null || cyUG.GYOc(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
