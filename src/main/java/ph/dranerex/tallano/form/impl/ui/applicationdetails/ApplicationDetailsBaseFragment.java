/*
 * Gives a form screen fragment Hilt support: a lazily built component manager, a context wrapper
 * returned by getContext, a separate wrapper for each layout inflater, Hilt's ViewModel factory,
 * and one-time injection as an ApplicationDetailsFragment through
 * ApplicationDetailsComponentInjector. Either onAttach overload runs ensureContext before
 * injectIfNecessary, so the wrapper exists by the time injection starts.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import application.form.FormScreenFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

public abstract class ApplicationDetailsBaseFragment extends FormScreenFragment<ApplicationDetailsViewModel> implements
    GeneratedComponentManagerHolder {

  private final Object componentLock = new Object();
  private volatile FragmentComponentManager componentManager;
  private ContextWrapper contextWrapper;
  /**
   * Stays false until ensureContext records the flag; getContext reads it so that, once the base
   * context is null, a true value still returns the stored wrapper.
   */
  private boolean contextReady;
  private boolean injected = false;

  /**
   * The wrapper is built once. contextReady keeps the FragmentGetContextFix.isFragmentGetContextFixDisabled result for the base context at
   * that moment.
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
    // Each call builds a new Hilt wrapper from the superclass inflater and clones the inflater
    // into it, so views inflated here get a context tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands this fragment and the superclass default factory to Hilt's fragment factory, whose
    // result becomes the default for ViewModels requested from this fragment.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNecessary();
  }

  @Override
  public Context getContext() {
    // Example: an unattached fragment has a null base context and contextReady false, so it gets
    // null rather than a wrapper built around null.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking on the volatile field: the usual path reads it without locking, and
    // only a null result locks and rechecks, so each fragment gets one manager.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A repeat attach must use the activity already inside the wrapper. A mismatch passes false to
    // Preconditions.checkState with this message.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNecessary();
  }

  protected FragmentComponentManager createComponentManager() {
    // Subclasses may override this to supply another manager; componentManager() calls it at most
    // once per instance.
    return new FragmentComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set first, so injection runs once even though both onAttach methods reach this
      // method.
      injected = true;
      ((ApplicationDetailsComponentInjector) generatedComponent())
          .injectApplicationDetails((ApplicationDetailsFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
