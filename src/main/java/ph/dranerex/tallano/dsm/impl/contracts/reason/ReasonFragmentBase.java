/*
 * Binds a Hilt component to the reason fragment and performs its field injection during attach.
 * Attaching first wraps the host context, then inject() fetches the component from a lazily
 * created FragmentComponentManager, casts it to ReasonFragmentInjector and hands over this
 * fragment. The same wrapper serves getContext(), while inflation and the default ViewModel
 * factory are routed through Hilt so child views and view models use that component.
 */
package ph.dranerex.tallano.dsm.impl.contracts.reason;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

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

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class ReasonFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set only once, from the first non-null host context; later calls to initContextWrapper leave
   * it unchanged.
   */
  private ContextWrapper wrapperContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Copied from the FragmentGetContextFix flag when the wrapper is built; while false,
   * getContext() returns null for a fragment without a host.
   */
  private boolean hasAppContext;

  private final Object componentLock = new Object();

  protected  void inject() {
    // The flag matters because both onAttach paths reach this method; without it the injector
    // would run twice.
    if (!injected) {
      injected = true;
      ReasonFragmentInjector injector = ((ReasonFragmentInjector)this.generatedComponent());
      injector.injectReasonFragment((ReasonFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private void initContextWrapper() {
    if (wrapperContext == null) {
      wrapperContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasAppContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  ReasonFragmentBase() {
  }

  ReasonFragmentBase(@LayoutRes int layoutId) {
    super(layoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Lock taken only while the volatile field is still null, so later calls skip
      // synchronization.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook; componentManager() calls it at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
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
    // Fails if this fragment was already wrapped for a different activity, which happens when a
    // fragment instance is reused across activities.
    Preconditions.checkState(
        wrapperToCheck == null || FragmentComponentManager.findActivity(wrapperToCheck) == activity,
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
    // Cloning with a fragment-bound wrapper lets inflated views find this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;
}
