package ph.dranerex.tallano.form.impl.ui.applicationdetails;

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

import androidx.lifecycle.ViewModelProvider;

abstract class ApplicationDetailsBaseFragment extends BaseMenuFragment implements
    PByy {

  private final Object componentLock = new Object();
  private volatile cyUG componentManager;
  private ContextWrapper contextWrapper;
  private boolean contextReady;
  private boolean injected = false;

  /**
   * The wrapper is built once. contextReady keeps the E9.AiMN.HpxH result for the base context at
   * that moment.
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

  @Override
  public void ebRw(Context context) {
    super.ebRw(context);
    ensureContext();
    injectIfNecessary();
  }

  @Override
  public Context rMhD() {
    // This returns null only while the base context is null and was not ready when the wrapper was
    // made. Otherwise it returns the wrapper, built on first use.
    if (super.rMhD() == null && !contextReady) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  /**
   * Double-checked locking on a volatile field, so createComponentManager runs once even under
   * concurrent calls.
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

  @Override
  public void tIgz(Activity activity) {
    super.tIgz(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A repeat attach must use the activity already inside the wrapper. A mismatch passes false to
    // XyVZ.Vwfc with this message.
    XyVZ.Vwfc(
        wrappedContext == null || cyUG.GYOc(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNecessary();
  }

  protected cyUG createComponentManager() {
    return new cyUG(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set first, so injection runs once even though both ebRw and tIgz reach this
      // method.
      injected = true;
      ((ApplicationDetailsComponentInjector) AZsy())
          .injectApplicationDetails((ApplicationDetailsFragment) DxKh.HpxH(this));
    }
  }
}
