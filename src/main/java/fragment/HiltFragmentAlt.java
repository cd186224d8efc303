package fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.SyMi;

import app.ui.dialog.BaseAlertDialogFragment;

/**
 * Both attach callbacks, ebRw and tIgz, wrap the context and register, so either path alone is
 * enough.
 */
abstract class HiltFragmentAlt extends BaseAlertDialogFragment implements L9.PByy {
  private ContextWrapper baseContext;
  private boolean contextInjected;

  private final Object componentLock = new Object();

  /**
   * Volatile so the unlocked first check in getComponentManager never sees a half-built manager.
   */
  private volatile I9.cyUG componentManager;

  private boolean injected = false;

  // Wraps the attached context once so that component lookups go through the fragment.
  private void ensureContext() {
    if (baseContext == null) {
      baseContext = I9.cyUG.BxVA(super.rMhD(), this);
      contextInjected = E9.AiMN.HpxH(super.rMhD());
    }
  }

  @Override
  public final Object AZsy() {
    return getComponentManager().AZsy();
  }

  @Override
  public LayoutInflater BRYO(Bundle savedInstanceState) {
    LayoutInflater inflater = super.BRYO(savedInstanceState);
    return inflater.cloneInContext(I9.cyUG.Vwfc(inflater, this));
  }

  @Override
  public SyMi.PByy BvLr() {
    return H9.AiMN.BxVA(this, super.BvLr());
  }

  public final I9.cyUG getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected I9.cyUG createComponentManager() {
    return new I9.cyUG(this);
  }

  protected void injectOnce() {
    // The flag is set first, so the second attach callback or a re-entrant call does not register
    // twice.
    if (!injected) {
      injected = true;
      ((ComponentRegistrar2) AZsy()).register((DefaultDialogSetup) L9.DxKh.HpxH(this));
    }
  }

  @Override
  public void ebRw(Context context) {
    super.ebRw(context);
    ensureContext();
    injectOnce();
  }

  @Override
  public Context rMhD() {
    // With no base context this returns null, unless contextInjected was already recorded, in
    // which case the earlier wrapper is still returned.
    if (super.rMhD() == null && !contextInjected) {
      return null;
    }
    ensureContext();
    return baseContext;
  }

  @Override
  public void tIgz(Activity activity) {
    super.tIgz(activity);

    // A re-attach must resolve to the activity the existing wrapper was built from; otherwise Vwfc
    // gets false.
    L9.XyVZ.Vwfc(
        baseContext == null
            || I9.cyUG.GYOc(baseContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectOnce();
  }
}
