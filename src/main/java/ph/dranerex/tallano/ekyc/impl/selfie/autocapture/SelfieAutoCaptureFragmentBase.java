/*
 * Adds Hilt support to a SelfieCaptureFragment subclass: on attach it wraps the host context and
 * has the fragment component inject the concrete SelfieAutoCaptureFragment once. The same wrapper
 * is returned by getContext, and a cloned layout inflater gives views a Hilt wrapper as well. The
 * default ViewModel factory is Hilt's fragment factory layered over the inherited one. A single
 * lazily built component manager serves generatedComponent and injection, and the injected flag
 * absorbs the second onAttach overload.
 */
package ph.dranerex.tallano.ekyc.impl.selfie.autocapture;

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

import selfie.SelfieCaptureFragment;

public abstract class SelfieAutoCaptureFragmentBase extends SelfieCaptureFragment
    implements GeneratedComponentManagerHolder {
  /**
   * Made from the host context on first need and cached; getContext returns it from then on.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so a manager published by one thread is fully visible to others reading without the
   * lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector is invoked, so no later attach, or retry after an exception, injects a
   * second time.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries the context from FragmentComponentManager.Vwfc, so inflated views see it rather than the plain
    // host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the inherited default, so ViewModels requested without a
    // factory are built through Hilt.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads call this; only the first call injects.
    injectIfNecessary();
  }

  @Override
  public Context getContext() {
    // Unattached, super.getContext() is null and the flag is still false, giving null; with the
    // flag set, the cached wrapper is returned even if the host context is gone.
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
    // A second attach is accepted only when FragmentComponentManager.GYOc of the cached wrapper is the same activity.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    // Follows the check, so an attach from a different activity throws IllegalStateException
    // before injection.
    initializeComponentContext();
    injectIfNecessary();
  }

  /**
   * Returns the component managing the state of Hilt objects for this fragment.
   */
  public final FragmentComponentManager componentManager() {
    // The unsynchronized null test skips locking once the manager exists; the repeated test inside
    // the lock keeps two racing threads from each building a manager.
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
  protected FragmentComponentManager createComponentManager() {
    // componentManager calls this only while its field is still null.
    return new FragmentComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // The component must implement SelfieAutoCaptureInjector and this object must be a
      // SelfieAutoCaptureFragment, or the casts below throw ClassCastException.
      injected = true;
      ((SelfieAutoCaptureInjector) generatedComponent()).injectFragment((SelfieAutoCaptureFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
