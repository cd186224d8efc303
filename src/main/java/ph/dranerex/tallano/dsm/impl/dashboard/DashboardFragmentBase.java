/*
 * Layers Hilt component handling over DashboardFragment so the dashboard subclass gets its fields
 * injected on attach. onAttach wraps the host context, then inject() obtains the component from a
 * lazily built manager, casts it to DashboardInjector and passes this fragment. getContext(),
 * inflation and the default ViewModel factory all go through that wrapper and component.
 */
package ph.dranerex.tallano.dsm.impl.dashboard;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.dashboard2.DashboardFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

public abstract class DashboardFragmentBase extends DashboardFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager() publishes a fully built manager
   * to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper wrapperContext;

  private boolean hasAppContext;

  private final Object componentLock = new Object();

  protected void inject() {
    // Both onAttach overloads end here; the flag keeps the injector call to one, and the instance
    // must be a DsmDashboardFragment or the cast fails.
    if (!injected) {
      injected = true;
      DashboardInjector injector = ((DashboardInjector)generatedComponent());
      injector.injectDashboard((DsmDashboardFragment) UnsafeCasts.unsafeCast(this));
    }

  }

  /**
   * Only the first call with a null wrapper builds it; hasAppContext is recorded from the context
   * fix flag at the same moment.
   */
  private void initContextWrapper() {
    if (wrapperContext == null) {
      wrapperContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasAppContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // A detached fragment yields null until the flag is set true; after that, the wrapper from the
    // last attach is returned.
    if (super.getContext() == null && !hasAppContext) {
      return null;
    }
    initContextWrapper();
    return wrapperContext;
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperToCheck = wrapperContext;
    // Fails when a wrapper already exists for another activity, which happens when a fragment
    // instance is retained across activities.
    Preconditions.checkState(wrapperToCheck == null || FragmentComponentManager.findActivity(wrapperToCheck) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a fragment-bound wrapper so they can reach this component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;
}
