package ph.dranerex.tallano.form.impl.ui.productcalculator.realcalculator;

import I9.cyUG;

import L9.DxKh;
import L9.PByy;
import L9.XyVZ;

import application.form.BaseMenuFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.SyMi;

/**
 * Base for this fragment: lazily creates one component manager and injects the fragment once on
 * attach.
 */
abstract class RealCalculatorHiltBase extends BaseMenuFragment implements PByy {

    /**
     * Volatile so the first, unsynchronized null check sees a fully built manager.
     */
    private volatile cyUG componentManager;
    private final Object componentLock = new Object();

    private ContextWrapper contextWrapper;
    private boolean contextInjected;

    /**
     * Wrapper is created once and then kept, even if super.rMhD() later changes.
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
     * Keeps inject() idempotent across the two attach callbacks.
     */
    private boolean injectionDone = false;
    /**
     * Returns the component manager for this.
     */
    public final cyUG componentManager() {
        // Double-checked locking: concurrent first calls still create a single manager.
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
        // Flag set before injecting, so an exception here prevents any retry.
        injectionDone = true;
        ((RealCalculatorInjector) AZsy()).injectFragment(DxKh.HpxH(this));
    }
}


    @Override
    public void ebRw(Context context) {
        // super.ebRw must run before ensureContext(), which reads super.rMhD().
        super.ebRw(context);
        ensureContext();
        inject();
    }

    @Override
    public Context rMhD() {
        // Returns null before attach instead of building a wrapper around a null context.
        if (super.rMhD() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public void tIgz(Activity activity) {
        super.tIgz(activity);
        // Taken before ensureContext(), so only a wrapper from an earlier attach is compared.
        ContextWrapper wrapper = contextWrapper;
        // Fails only if an earlier attach wrapped a different activity.
        XyVZ.Vwfc(wrapper == null || cyUG.GYOc(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
