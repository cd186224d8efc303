/*
 * Abstract fragment base that connects a fragment to a Hilt-generated component and injects the
 * concrete BrireTroPickerFragment through BrireTroPickerComponent. Both onAttach overloads build a
 * context wrapper first and then inject. A lazily created component manager supplies the
 * component, and the wrapper also backs getContext and the layout inflater.
 */
package ph.dranerex.tallano.contracts.impl.ui.briretro;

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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class BrireTroPickerFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper baseContext;

  private boolean disableGetContext;

  /**
   * Volatile so the double-checked creation in componentManager hands other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  BrireTroPickerFragmentBase() {
  }

  BrireTroPickerFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a Hilt wrapper tied to this fragment, so inflated views get that
    // context instead of the plain one.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    injectIfNeeded();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  protected void injectIfNeeded() {
    if (!injected) {
      // Set before the inject call, so when both onAttach overloads run, or the fragment is
      // attached again, injection happens only once, even if it threw.
      injected = true;
      ((BrireTroPickerComponent) generatedComponent()).inject(((BrireTroPickerFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // disableGetContext is false until initializeContext runs, so before the first attach a null
    // host context gives null; once the flag has been read as true, the stored wrapper is returned
    // instead.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeContext();
    return baseContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initializeContext so the check compares against the wrapper from an earlier
    // attach, not one built for this activity.
    ContextWrapper wrappedContext = baseContext;
    // Passes on first attach, or when FragmentComponentManager.GYOc of the stored context is this same activity.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    injectIfNeeded();
  }
}
