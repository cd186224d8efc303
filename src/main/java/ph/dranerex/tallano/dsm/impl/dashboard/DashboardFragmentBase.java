package ph.dranerex.tallano.dsm.impl.dashboard;

import app.binding2.ComponentProvider;

import app.dashboard2.DashboardFragment;

import contexts.FragmentContextHelper;

import managers.FragmentComponentManager;

import internal.ActivityHelper;
import internal.GeneratedComponentOwner;
import internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

/**
 * Extends DashboardFragment instead of Fragment; it adds its own context wrapper, component and
 * one-time injection.
 */
public abstract class Hilt_DsmDashboardFragment extends DashboardFragment implements GeneratedComponentOwner {
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper wrapperContext;

  private boolean hasAppContext;

  private final Object componentLock = new Object();

  /**
   * The flag is set before injecting, so both onAttach overloads together inject only once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      DashboardInjector injector = ((DashboardInjector)generatedComponent());
      injector.injectDashboard((DsmDashboardFragment) ActivityHelper.getHost(this));
    }

  }

  /**
   * Built once; hasAppContext describes the first base context only.
   */
  private void initContextWrapper() {
    if (wrapperContext == null) {
      wrapperContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasAppContext = FragmentContextHelper.isAppContext(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked lock; volatile publishes the single manager created under componentLock.
   */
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
    // Null before attach and after detach, unless the wrapper wraps an app context.
    if (super.getContext() == null && !hasAppContext) {
      return null;
    }
    initContextWrapper();
    return wrapperContext;
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Checked before initContextWrapper: a re-attach must unwrap to the existing wrapper's
    // activity.
    ContextWrapper wrapperToCheck = wrapperContext;
    Preconditions.checkState(wrapperToCheck == null || FragmentComponentManager.unwrapActivity(wrapperToCheck) == activity,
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
    return inflater.cloneInContext(FragmentComponentManager.createLayoutInflater(inflater, this));
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ComponentProvider.createFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;
}
