package fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.SyMi;

import app.ui.dialog.BaseAlertDialogFragment;

/**
 * Both attach callbacks, ebRw and tIgz, wrap the context and inject, so either path alone is
 * enough.
 */
abstract class HiltFragmentBase extends BaseAlertDialogFragment implements L9.PByy {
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
    // The flag is set before the call, so a second attach callback or a re-entrant call skips
    // injection.
    if (!injected) {
      injected = true;
      ((ComponentInjector) AZsy()).inject((MessageDialog) L9.DxKh.HpxH(this));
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
    // Before attach this returns null, unless an earlier ensureContext recorded contextInjected,
    // in which case the cached wrapper is returned.
    if (super.rMhD() == null && !contextInjected) {
      return null;
    }
    ensureContext();
    return baseContext;
  }

  @Override
  public void tIgz(Activity activity) {
    super.tIgz(activity);

    I9.cyUG.class.getClass();
    // Once a wrapper exists, a later attach must resolve to the same activity, or Vwfc receives
    // false with this message.
    L9.XyVZ.Vwfc(
        baseContext == null
            || I9.cyUG.GYOc(baseContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectOnce();
  }
}
