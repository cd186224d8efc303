package ph.dranerex.tallano.login.impl.ui.otp.verification;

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

import ph.dranerex.tallano.otp.ui.verification.VerifyOtpFragment;

/**
 * Same context and injection steps as LoginBaseFragment. Injects as LoginVerifyOtpFragment through
 * VerifyOtpInjector.
 */
abstract class VerifyOtpBaseFragment extends VerifyOtpFragment implements PByy {
  private ContextWrapper baseContext;

  private boolean contextRetained;

  private final Object componentLock = new Object();

  private volatile cyUG componentManager;

  private boolean injected = false;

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
  public SyMi.PByy BvLr() {
    return H9.AiMN.BxVA(this, super.BvLr());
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

  @Override
  public void ebRw(Context context) {
    super.ebRw(context);
    initializeContext();
    inject();
  }

  @Override
  public Context rMhD() {
    // Null only without a base context and with contextRetained false. Otherwise the cached
    // wrapper is returned.
    if (super.rMhD() == null && !contextRetained) {
      return null;
    }
    initializeContext();
    return baseContext;
  }

  protected cyUG createComponentManager() {
    return new cyUG(this);
  }

  @Override
  public void tIgz(Activity activity) {
    super.tIgz(activity);
    // Allows a repeated attach only from the Activity the existing wrapper was built for.
    XyVZ.Vwfc(baseContext == null || cyUG.GYOc(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so a failure does not lead to a second injection.
      injected = true;
      ((VerifyOtpInjector) AZsy()).injectVerifyOtpFragment((LoginVerifyOtpFragment) DxKh.HpxH(this));
    }
  }

  private void initializeContext() {
    if (baseContext == null) {
      baseContext = cyUG.BxVA(super.rMhD(), this);
      contextRetained = E9.AiMN.HpxH(super.rMhD());
    }
  }
}
