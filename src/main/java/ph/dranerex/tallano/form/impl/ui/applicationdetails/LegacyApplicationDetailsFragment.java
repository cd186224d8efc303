package ph.dranerex.tallano.form.impl.ui.applicationdetails;

import I9.cyUG;

import L9.DxKh;
import L9.PByy;
import L9.XyVZ;

import app.ui.dialog.BaseAlertDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

abstract class LegacyApplicationDetailsFragment extends BaseAlertDialogFragment implements
    PByy {

  private final Object componentLock = new Object();
  private volatile cyUG componentManager;
  private boolean contextReady;
  private ContextWrapper contextWrapper;
  private boolean injected = false;

  /**
   * The wrapper is created once and reused. contextReady keeps E9.AiMN.HpxH for the base context
   * seen at that point.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = cyUG.BxVA(super.rMhD(), this);
      contextReady = E9.AiMN.HpxH(super.rMhD());
    }
  }

  @Override
  public final Object AZsy() {
    return getComponentManager().AZsy();
  }

  @Override
  public LayoutInflater BRYO(Bundle savedInstanceState) {
    LayoutInflater inflater = super.BRYO(savedInstanceState);
    return inflater.cloneInContext(cyUG.Vwfc(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory BvLr() {
    return H9.AiMN.BxVA(this, super.BvLr());
  }

  /**
   * Double-checked locking. volatile publishes the manager, and the lock keeps creation to one
   * call.
   */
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

  protected cyUG createComponentManager() {
    return new cyUG(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so the ebRw and tIgz attach paths inject at most once
      // between them.
      injected = true;
      ((FormFragmentInjector) AZsy())
          .inject((ApplicationDetailsDialogFragment) DxKh.HpxH(this));
    }
  }

  @Override
  public void ebRw(Context context) {
    super.ebRw(context);
    ensureContext();
    injectIfNecessary();
  }

  @Override
  public Context rMhD() {
    // This returns null only while the base context is absent and was not ready at wrap time.
    if (super.rMhD() == null && !contextReady) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public void tIgz(Activity activity) {
    super.tIgz(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A later attach must use the same activity that the existing wrapper holds. Otherwise
    // XyVZ.Vwfc receives false with the retention message.
    XyVZ.Vwfc(contextWrapper == null || cyUG.GYOc(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNecessary();
  }
}
