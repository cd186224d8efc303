package ph.dranerex.tallano.mystore.impl.ui.marketshare.tutorial;

import E9.AiMN;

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

/**
 * injectFragment casts the result of DxKh.HpxH(this) to MarketShareTutorialFragment, so this base
 * serves that subclass.
 */
abstract class BaseMarketShareTutorialFragment extends Fragment implements PByy {
    private ContextWrapper componentContext;
    private volatile cyUG componentManager;
    private boolean hasRetainedContext;
    private final Object componentLock = new Object();
    private boolean injected = false;

    BaseMarketShareTutorialFragment() {}

    BaseMarketShareTutorialFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            // Calls super.rMhD(), not this.rMhD(), because the override calls back into this
            // method. Both fields are set once, on the first call.
            this.componentContext = cyUG.BxVA(super.rMhD(), this);
            this.hasRetainedContext = AiMN.HpxH(super.rMhD());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater BRYO(Bundle bundle) {
        LayoutInflater inflater = super.BRYO(bundle);
        // Views inflated through this inflater get the context from cyUG.Vwfc instead of the
        // original one.
        return inflater.cloneInContext(cyUG.Vwfc(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public SyMi.PByy BvLr() {
        return H9.AiMN.BxVA(this, super.BvLr());
    }

    @Override // androidx.fragment.app.Fragment
    public void ebRw(Context context) {
        super.ebRw(context);
        ensureComponentContext();
        injectFragment();
    }

    @Override
    public final Object AZsy() {
        return getComponentManager().AZsy();
    }

    protected cyUG createComponentManager() {
        return new cyUG(this);
    }

    /**
     * The field is volatile, so the unlocked read sees a fully built manager. The lock limits
     * createComponentManager to one call per instance.
     */
    public final cyUG getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void injectFragment() {
        // Both attach callbacks call this, and the flag makes injection run once. The flag is set
        // before inject, so a failed inject is not retried.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((MarketShareTutorialComponent) AZsy()).inject((MarketShareTutorialFragment) DxKh.HpxH(this));
    }

    @Override // androidx.fragment.app.Fragment
    public Context rMhD() {
        // Returns null only when the superclass has no context and none was retained. Otherwise it
        // returns the cached wrapper, even after the superclass returns null.
        if (super.rMhD() == null && !this.hasRetainedContext) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public void tIgz(Activity activity) {
        super.tIgz(activity);
        // This is read before ensureComponentContext, so the check compares against an earlier
        // attach. A first attach always passes.
        ContextWrapper contextWrapper = this.componentContext;
        XyVZ.Vwfc(contextWrapper == null || cyUG.GYOc(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectFragment();
    }
}
