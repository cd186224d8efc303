/*
 * Gives the picker fragment a Hilt component and injects it once on attach. onAttach builds a
 * context wrapper from the host context, then inject() casts the lazily built component to
 * BrireTroPickerInjector and passes this fragment to it. getContext(), layout inflation and the
 * default ViewModel factory all go through Hilt, so views and view models see the same component.
 */
package ph.dranerex.tallano.dsm.impl.contracts.briretro;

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

public abstract class BrireTroPickerFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first non-null host context and kept; getContext() returns it instead of
   * the raw context.
   */
  private ContextWrapper wrapperContext;

  private volatile FragmentComponentManager componentManager;

  private boolean hasAppContext;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads call this, so the injected flag limits the injector call to one per
   * instance; the instance must really be a BrireTroPickerFragment or the cast fails.
   */
  protected  void inject() {
    if (!injected) {
      injected = true;
      BrireTroPickerInjector injector = ((BrireTroPickerInjector)this.generatedComponent());
      injector.injectBrireTroPickerFragment(UnsafeCasts.<BrireTroPickerFragment>unsafeCast(this));
    }
  }

  private void initContextWrapper() {
    if (wrapperContext == null) {
      wrapperContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasAppContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Package-private, so only subclasses in this package can extend it.
   */
  BrireTroPickerFragmentBase() {
  }

  BrireTroPickerFragmentBase(@LayoutRes int layoutId) {
    super(layoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking on the volatile field means concurrent first calls still create
      // just one manager.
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
    // Before any attach hasAppContext is false, so a missing host context yields null; once it is
    // true, the stored wrapper is returned even after detach.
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
    // A wrapper left from an earlier attach must resolve to this same activity; attaching a
    // retained fragment to a new activity fails here.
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
    // Views inflated through this inflater get a wrapper bound to this fragment, so they can reach
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;
}
