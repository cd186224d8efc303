/*
 * Adds Hilt component wiring to an alert dialog fragment. On attach, ensureContext wraps the host
 * context once. injectOnce then asks the fragment's component, created lazily under a lock by
 * componentManager, to register this instance as a DefaultDialogSetup. getContext,
 * onGetLayoutInflater and the ViewModel factory all go through wrappers tied to this fragment, so
 * anything resolved from them can reach its component.
 */
package fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.BaseAlertDialogFragment;

public abstract class HiltFragmentAlt extends BaseAlertDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Set on the first attach and never replaced. onAttach(Activity) checks that later attaches use
   * the same activity.
   */
  private ContextWrapper baseContext;
  /**
   * Holds whether the FragmentGetContextFix flag reports the fix disabled. getContext uses it to
   * decide what to return once the host context is gone.
   */
  private boolean contextInjected;

  private final Object componentLock = new Object();

  /**
   * Volatile so the unlocked first check in componentManager never sees a half-built manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private boolean injected = false;

  // Wraps the attached context once so that component lookups go through the fragment.
  private void ensureContext() {
    if (baseContext == null) {
      baseContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a wrapper bound to this fragment, so views inflated from it can
    // look up the fragment's component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory, with the superclass factory passed in as its fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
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
   * Called at most once per instance, under componentLock. Subclasses may override it to supply
   * another manager.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void injectOnce() {
    // The flag is set before registering, so if super.onAttach(context) leads into
    // onAttach(Activity), the second call does nothing. The component must implement
    // ComponentRegistrar2 and this instance must be a DefaultDialogSetup, or the casts throw
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((ComponentRegistrar2) generatedComponent()).register((DefaultDialogSetup) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectOnce();
  }

  @Override
  public Context getContext() {
    // With no host context, returns null unless the flag reports the fix disabled. In that case
    // the wrapper kept from attach is still returned.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContext();
    return baseContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Rejects a second attach to a different activity, because the existing wrapper stays tied to
    // the first one and ensureContext never replaces it.
    dagger.hilt.internal.Preconditions.checkState(
        baseContext == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(baseContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectOnce();
  }
}
