package ph.dranerex.tallano.login.impl.ui.otp.option;

import I9.cyUG;

import L9.PByy;
import L9.DxKh;
import L9.XyVZ;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.SyMi;

import otp.ui.option.VerificationOptionFragment;

/**
 * Same context and injection steps as LoginBaseFragment. Injects as
 * LoginVerificationOptionFragment through VerificationOptionInjector.
 */
abstract class VerificationOptionBaseFragment extends VerificationOptionFragment implements PByy {
  private ContextWrapper baseContext;

  private boolean contextRetained;

  private final Object componentLock = new Object();

  private volatile cyUG componentManager;

  private boolean injected = false;

  @Override
  public final Object AZsy() {
    return getComponentManager().AZsy();
  }

  protected cyUG createComponentManager() {
    return new cyUG(this);
  }

  @Override
  public Context rMhD() {
    // Null only while there is no base context and none was retained. Otherwise the wrapper is
    // built at most once.
    if (super.rMhD() == null && !contextRetained) {
      return null;
    }
    initializeContext();
    return baseContext;
  }

  @Override
  public void tIgz(Activity activity) {
    super.tIgz(activity);
    // Passes on the first attach because baseContext is null. Fails if a later attach brings
    // another Activity.
    XyVZ.Vwfc(baseContext == null || cyUG.GYOc(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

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

  protected void inject() {
    if (!injected) {
      // Set first, so an injection that throws is not retried.
      injected = true;
      ((VerificationOptionInjector) AZsy()).injectVerificationOptionFragment((LoginVerificationOptionFragment) DxKh.HpxH(this));
    }
  }

  @Override
  public void ebRw(Context context) {
    super.ebRw(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater BRYO(Bundle savedInstanceState) {
    LayoutInflater inflater = super.BRYO(savedInstanceState);
    return inflater.cloneInContext(cyUG.Vwfc(inflater, this));
  }

  @Override
  public SyMi.PByy BvLr() {
    return H9.AiMN.BxVA(this, super.BvLr());
  }

  private void initializeContext() {
    if (baseContext == null) {
      baseContext = cyUG.BxVA(super.rMhD(), this);
      contextRetained = E9.AiMN.HpxH(super.rMhD());
    }
  }
}
