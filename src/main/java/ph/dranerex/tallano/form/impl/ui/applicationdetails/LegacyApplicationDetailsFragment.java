/*
 * Gives an alert dialog fragment Hilt support: a lazily made component manager, a context wrapper
 * returned by getContext, a fresh wrapper for each layout inflater, Hilt's ViewModel factory, and
 * a single field injection as an ApplicationDetailsDialogFragment through FormFragmentInjector.
 * Both onAttach overloads call ensureContext before injectIfNecessary, so the wrapper exists by
 * the time injection runs.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import app.ui.dialog.BaseAlertDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class LegacyApplicationDetailsFragment extends BaseAlertDialogFragment implements
    GeneratedComponentManagerHolder {

  private final Object componentLock = new Object();
  private volatile FragmentComponentManager componentManager;
  /**
   * Read only by getContext: while false, a null base context yields null; after ensureContext
   * records true, the existing wrapper is returned even with no base context.
   */
  private boolean contextReady;
  private ContextWrapper contextWrapper;
  private boolean injected = false;

  /**
   * The wrapper is created once and reused. contextReady keeps FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context
   * seen at that point.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper around the inflater is made on every call, and the superclass inflater is
    // cloned into it so that inflated views resolve this fragment's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is built from this fragment and the superclass default factory, and
    // it replaces the default for ViewModel lookups.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    // Only a null read takes componentLock, and the second check inside keeps two threads that
    // both saw null from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Subclasses may override this to supply another manager; componentManager() calls it at most
   * once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so the two onAttach paths inject at most once
      // between them.
      injected = true;
      ((FormFragmentInjector) generatedComponent())
          .inject((ApplicationDetailsDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNecessary();
  }

  @Override
  public Context getContext() {
    // Example: before any attach the base context is null and contextReady is still false, so
    // callers get null instead of a wrapper.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A later attach must use the same activity that the existing wrapper holds. Otherwise
    // Preconditions.checkState receives false with the retention message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNecessary();
  }
}
