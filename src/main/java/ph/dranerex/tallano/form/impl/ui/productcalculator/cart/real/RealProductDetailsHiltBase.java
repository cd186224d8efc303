package ph.dranerex.tallano.form.impl.ui.productcalculator.cart.real;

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

import ph.dranerex.tallano.form.impl.ui.productcalculator.cart.ProductDetailsFragment;

/**
 * Base for this fragment: builds one component manager per instance on first use and injects the
 * fragment once when it attaches.
 */
abstract class RealProductDetailsHiltBase extends ProductDetailsFragment implements PByy {

    /**
     * Volatile so the unlocked first check in componentManager() sees a fully built instance.
     */
    private volatile cyUG componentManager;
    private final Object componentLock = new Object();

    private ContextWrapper contextWrapper;
    private boolean contextInjected;
    /**
     * Builds the wrapper only once; later calls keep the first wrapper even if super.rMhD()
     * changes.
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
     * Lets both attach callbacks below call inject() while injection still runs only once per
     * instance.
     */
    private boolean injectionDone = false;
    /**
     * Returns the component manager for this.
     */
    public final cyUG componentManager() {
        // Double-checked locking: at most one manager is created even when threads race on first
        // access.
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
        // Set before the call, so an injection that throws is never retried.
        injectionDone = true;
        ((RealProductDetailsInjector) AZsy()).injectFragment(DxKh.HpxH(this));
    }
}


    @Override
    public void ebRw(Context context) {
        // ensureContext() reads super.rMhD(), so the super call must come first.
        super.ebRw(context);
        ensureContext();
        inject();
    }

    @Override
    public Context rMhD() {
        // With no base context and no wrapper yet, return null instead of wrapping null.
        if (super.rMhD() == null && !contextInjected) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public void tIgz(Activity activity) {
        super.tIgz(activity);
        // Read before ensureContext(), so the comparison uses the wrapper from any earlier attach.
        ContextWrapper wrapper = contextWrapper;
        // The condition fails only when an earlier attach wrapped a different activity.
        XyVZ.Vwfc(wrapper == null || cyUG.GYOc(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }
}
