package ph.dranerex.tallano.dsm.impl.caltalin;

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

/** Hilt-generated base class for {@link CaltaLinFragment}. */
abstract class CaltaLinBaseFragment extends Fragment implements PByy {

    CaltaLinBaseFragment() {
    }

    CaltaLinBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private ContextWrapper contextWrapper;

    private boolean usesInjectedContext;

    private volatile cyUG componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Wraps super.rMhD() only on the first call. Later calls keep that wrapper and the
     * usesInjectedContext value it produced.
     */
    private void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = cyUG.BxVA(super.rMhD(), this);
            usesInjectedContext = E9.AiMN.HpxH(super.rMhD());
        }
    }

    @Override
    public final Object AZsy() {
        return componentManager().AZsy();
    }

    /**
     * Uses double-checked locking. The volatile field lets other threads see a fully built
     * manager, so createComponentManager runs at most once.
     */
    public final cyUG componentManager() {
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

    @Override
    public LayoutInflater BRYO(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.BRYO(savedInstanceState);
        return baseLayoutInflater.cloneInContext(cyUG.Vwfc(baseLayoutInflater, this));
    }

    @Override
    public SyMi.PByy BvLr() {
        return H9.AiMN.BxVA(
                this, super.BvLr());
    }

    /**
     * The flag is set before the call, so an injection that throws is not retried. If AZsy()
     * returns something that is not a CaltaLinInjector, the cast fails.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((CaltaLinInjector) AZsy()).injectCaltaLinFragment((CaltaLinFragment) DxKh.HpxH(this));
        }
    }

    /**
     * Both attach callbacks run ensureContext and then injectOnce. The injected flag turns the
     * second injection into a no-op.
     */
    @Override
    public void ebRw(Context context) {
        super.ebRw(context);
        ensureContext();
        injectOnce();
    }

    /**
     * While super.rMhD() is null, this returns null unless the first wrapped context set
     * usesInjectedContext.
     */
    @Override
    public Context rMhD() {
        if (super.rMhD() == null && !usesInjectedContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public void tIgz(Activity activity) {
        super.tIgz(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Runs before ensureContext, so it compares this activity with the one behind the wrapper
        // from an earlier attach.
        XyVZ.Vwfc(contextWrapper == null
                        || cyUG.GYOc(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContext();
        injectOnce();
    }
}
