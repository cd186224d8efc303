package ph.dranerex.tallano.aup.impl.ui;

import E9.AiMN;

import I9.cyUG;

import L9.PByy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

abstract class AcceptableUsePolicyFragmentBase extends Fragment
    implements PByy {
  private boolean contextInitialized;
  private ContextWrapper contextWrapper;
  private volatile cyUG componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * The context is wrapped only once. Later calls keep the first wrapper even if
   * super.getContext() has changed.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = cyUG.BxVA(super.getContext(), this);
      contextInitialized = AiMN.HpxH(super.getContext());
    }
  }

  @Override
  public final Object AZsy() {
    return getComponentManagerLazy().AZsy();
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless ensureContext already set the flag. Otherwise the wrapper
    // is returned.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Views are inflated through a clone bound to the context that cyUG.Vwfc returns, not the raw
    // host inflater.
    return cloneInContext.cloneInContext(cyUG.Vwfc(cloneInContext, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return H9.AiMN.BxVA(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Make sure that the injected Fragment is consistent with its added parent Activity.
    L9.XyVZ.Vwfc(
        contextWrapper == null || cyUG.GYOc(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  /**
   * This is double-checked locking. The volatile field makes the manager built under the lock
   * visible to other threads.
   */
  public final cyUG getComponentManagerLazy() {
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

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so if injection throws it is never retried.
      injected = true;
      ((AcceptableUsePolicyInjectable) AZsy()).injectFragment((AcceptableUsePolicyFragment) L9.DxKh.HpxH(this));
    }
  }

  AcceptableUsePolicyFragmentBase() {
  }

  AcceptableUsePolicyFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
}
