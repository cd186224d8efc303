/*
 * Adds Hilt component wiring to an alert dialog fragment. When the fragment is attached,
 * ensureContext wraps the host context once. injectOnce then has the component, built lazily under
 * a lock by componentManager, inject this instance as a MessageDialog. The layout inflater,
 * getContext and the default ViewModel factory all go through wrappers tied to this fragment, so
 * lookups made through them reach its component.
 */
package fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.dialog.BaseAlertDialogFragment;

public abstract class HiltFragmentBase extends BaseAlertDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and kept for the fragment's life. onAttach(Activity) requires
   * later attaches to match its activity.
   */
  private ContextWrapper baseContext;
  /**
   * Holds whether the FragmentGetContextFix flag reports the fix disabled. It decides whether
   * getContext still answers after the host context is gone.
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
    // Wraps the cloned inflater's context with this fragment, so views inflated here can find the
    // fragment's component.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment ViewModel factory, falling back to the superclass factory.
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
   * Runs at most once per instance, under componentLock. A subclass may override it to return
   * another manager.
   */
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  protected void injectOnce() {
    // The flag is set before injecting, so if super.onAttach(context) leads into
    // onAttach(Activity), injection still runs once. The component must implement
    // ComponentInjector and this instance must be a MessageDialog, or the casts throw
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((ComponentInjector) generatedComponent()).inject((MessageDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
    // Without a host context, returns null unless the flag reports the fix disabled. Otherwise the
    // wrapper from attach is returned.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContext();
    return baseContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    dagger.hilt.android.internal.managers.FragmentComponentManager.class.getClass();
    // Fails when a retained fragment is attached to a new activity, since baseContext still points
    // at the first one and ensureContext would not rebuild it.
    dagger.hilt.internal.Preconditions.checkState(
        baseContext == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(baseContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectOnce();
  }
}
