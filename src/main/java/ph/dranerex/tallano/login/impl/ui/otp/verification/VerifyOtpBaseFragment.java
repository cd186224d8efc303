/*
 * Gives a VerifyOtpFragment subclass its dependency wiring. One FragmentComponentManager is built
 * lazily and reused by all later calls, the fragment's context is wrapped through it, and the
 * fragment is injected once as a LoginVerifyOtpFragment on attach. Either onAttach overload
 * prepares the wrapped context first and then calls inject, which pulls the component from
 * generatedComponent and so creates the manager on first use. Because of the injected and
 * baseContext fields, a second attach only repeats the superclass call and the Activity check.
 */
package ph.dranerex.tallano.login.impl.ui.otp.verification;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ph.dranerex.tallano.otp.ui.verification.VerifyOtpFragment;

public abstract class VerifyOtpBaseFragment extends VerifyOtpFragment implements GeneratedComponentManagerHolder {
  /**
   * Built at most once by initializeContext and never reset here, so it stays after detachment.
   */
  private ContextWrapper baseContext;

  /**
   * Set together with baseContext; decides whether getContext may return the wrapper once
   * super.getContext() is null.
   */
  private boolean contextRetained;

  private final Object componentLock = new Object();

  /**
   * volatile so the unlocked null check in componentManager sees a fully published manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Once true, inject does nothing, even if the fragment attaches again.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped around this inflater and tied to the fragment's
    // component manager.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // The unlocked check keeps the common path lock-free, and the repeated check under
    // componentLock ensures that createComponentManager runs once even under contention.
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
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Example: after detach super.getContext() is null; with contextRetained false this returns
    // null, and with it true the kept wrapper is returned.
    if (super.getContext() == null && !contextRetained) {
      return null;
    }
    initializeContext();
    return baseContext;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper exists from an earlier attach, its Activity must be this one, otherwise
    // checkState fails.
    Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  protected void inject() {
    // Setting the flag before the call means a nested inject during injection returns at once.
    if (!injected) {
      injected = true;
      ((VerifyOtpInjector) generatedComponent()).injectVerifyOtpFragment((LoginVerifyOtpFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private void initializeContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextRetained = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
