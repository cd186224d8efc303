package ph.dranerex.tallano.form.impl.ui.applicationdetails.address;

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
import androidx.lifecycle.ViewModelProvider;

abstract class UpdateAddressBaseFragment extends Fragment implements PByy {

  private final Object componentLock = new Object();
  private volatile cyUG componentManager;
  private ContextWrapper contextWrapper;
  private boolean contextReady;
  private boolean injected = false;

  /**
   * The constructor is package-private. The layout-id variant below passes contentLayoutId to
   * Fragment, which inflates that layout as the fragment's view.
   */
  UpdateAddressBaseFragment() {}

  /**
   * The wrapper is built only once. contextReady records E9.AiMN.HpxH for the base context at that
   * moment.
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

  public final cyUG getComponentManager() {
    // Double-checked locking. The volatile field and the lock keep createComponentManager to a
    // single call.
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
      // The flag is set before the call, so ebRw and tIgz together inject only once.
      injected = true;
      ((UpdateAddressInjector) AZsy())
          .injectUpdateAddress((UpdateAddressFragment) DxKh.HpxH(this));
    }
  }

  @Override
  public Context rMhD() {
    // This returns null only while the base context is null and was not ready when wrapped.
    if (super.rMhD() == null && !contextReady) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public void tIgz(Activity activity) {
    super.tIgz(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A repeat attach must use the activity the wrapper already holds. A different one gives
    // XyVZ.Vwfc a false condition with this message.
    XyVZ.Vwfc(
        wrappedContext == null || cyUG.GYOc(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNecessary();
  }

  UpdateAddressBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
