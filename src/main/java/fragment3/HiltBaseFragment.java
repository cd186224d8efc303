package fragment3;

import I9.cyUG;

import L9.XyVZ;

import app.ui.sheet.BaseDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/** Base fragment that wraps its context and injects itself once attached. */
abstract class HiltBaseFragment extends BaseDialogFragment
        implements L9.PByy {

    /**
     * Volatile is needed for the double-checked locking in D0. Without it, another thread could
     * see a partly built manager.
     */
    private volatile cyUG componentManager;
    private final Object componentLock = new Object();
    // Set once injection has run, so that it runs only once.
    private boolean injected = false;
    private ContextWrapper contextWrapper;
    private boolean parentContextAvailable;

    @Override
    public LayoutInflater BRYO(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.BRYO(savedInstanceState);
        return layoutInflater.cloneInContext(cyUG.Vwfc(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory BvLr() {
        return H9.AiMN.BxVA(this, super.BvLr());
    }

    /** @return The component manager, created on first use. */
    public final cyUG D0() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = E0();
                }
            }
        }
        return componentManager;
    }

    /** Creates the component manager for this fragment. */
    protected cyUG E0() {
        return new cyUG(this);
    }

    /** Creates the context wrapper on first use. */
    private void F0() {
        // Built once; later attaches reuse it, which is why tIgz requires the same activity.
        if (contextWrapper == null) {
            contextWrapper = cyUG.BxVA(super.rMhD(), this);
            parentContextAvailable = E9.AiMN.HpxH(super.rMhD());
        }
    }

    protected void G0() {
        // Both attach callbacks reach here, and the flag keeps the listener from being notified
        // twice.
        if (!injected) {
            injected = true;
            ((ComponentListener) AZsy()).onComponentInjected((FinishTutorialDialog) L9.DxKh.HpxH(this));
        }
    }

    @Override
    public void tIgz(Activity activity) {
        super.tIgz(activity);
        // Reattaching is allowed only to the activity the wrapper was first built for. Any other
        // activity fails this check.
        XyVZ.Vwfc(contextWrapper == null
                        || cyUG.GYOc(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        F0();
        G0();
    }

    @Override
    public void ebRw(Context context) {
        super.ebRw(context);
        F0();
        G0();
    }

    @Override
    public Context rMhD() {
        // Returns null before attach unless a parent context was seen. Otherwise it returns the
        // wrapper, built on demand.
        if (super.rMhD() == null && !parentContextAvailable) {
            return null;
        }
        F0();
        return contextWrapper;
    }

    @Override
    public final Object AZsy() {
        return D0().AZsy();
    }
}
