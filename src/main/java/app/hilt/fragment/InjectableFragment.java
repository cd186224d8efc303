/*
 * Base dialog fragment that wires Hilt injection into a StartTutorialDialog. On attach it builds a
 * context wrapper tied to the fragment's component, then injects once through the generated
 * component. The component manager is created lazily and then shared by every later call.
 * getContext and the layout inflater hand out that wrapper, so code using them sees the fragment's
 * component.
 */
package app.hilt.fragment;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.ui.sheet.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableFragment extends BaseDialogFragment implements GeneratedComponentManagerHolder {

  private final Object componentLock = new Object();
  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager component;
  private ContextWrapper contextWrapper;
  private boolean disableRecreate;

  /**
   * Builds the wrapper only on the first call; later attaches reuse it and the disableRecreate
   * flag read at that time.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableRecreate = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponent();
        }
      }
    }
    return component;
  }

  protected FragmentComponentManager createComponent() {
    return new FragmentComponentManager(this);
  }

  private boolean injected = false;

  protected void injectIfNeeded() {

    // The flag is set before injecting so the two onAttach overloads, which can both run, inject
    // only once.
    if (!injected) {
      injected = true;
      FragmentInjector injector =
          ((FragmentInjector) generatedComponent());
      // Assumes this fragment is a StartTutorialDialog; any other subclass fails here with a
      // ClassCastException.
      StartTutorialDialog fragment = (StartTutorialDialog) UnsafeCasts.unsafeCast(this);
      injector.inject(fragment);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the context fix is disabled, in which case it falls
    // through to the wrapper.
    if (super.getContext() == null && !disableRecreate) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkArgument(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    ensureContext();
    injectIfNeeded();
  }
}
