package ph.dranerex.tallano.ekyc.impl.selfie.preview;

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

abstract class SyvoRioFragmentBase extends Fragment implements PByy {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile cyUG componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  SyvoRioFragmentBase() {
    super();
  }

  /**
   * Forwards a content layout id to androidx Fragment, which inflates it as the default view.
   */
  SyvoRioFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The body runs once. Both fields are fixed by the first host context seen.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = cyUG.BxVA(super.getContext(), this);
      disableGetContextFix = E9.AiMN.HpxH(super.getContext());
    }
  }

  @Override
  public final Object AZsy() {
    return componentManager().AZsy();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater hands views the context from cyUG.Vwfc.
    return inflater.cloneInContext(cyUG.Vwfc(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return H9.AiMN.BxVA(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public Context getContext() {
    // Returns null before attach, while disableGetContextFix is still false. Afterwards the flag
    // can make the cached wrapper outlive the host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A repeated attach passes only for the activity that cyUG.GYOc finds behind the cached
    // wrapper.
    XyVZ.Vwfc(
        wrappedContext == null || cyUG.GYOc(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }

  /**
   * Returns the component managing the state of Hilt objects for this fragment.
   */
  public final cyUG componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to create a component manager with
   * different functionality
   */
  protected cyUG createComponentManager() {
    return new cyUG(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // Set before injecting, so both onAttach overloads together inject once and a failed
      // injection is not repeated.
      injected = true;
      ((SyvoRioInjector) AZsy()).injectFragment((SyvoRioFragment) DxKh.HpxH(this));
    }
  }
}
