package ph.dranerex.tallano.login.impl.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import app.ui.dialog.BaseAlertDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Fragment base that builds one FragmentComponentManager lazily, hands out a wrapped context and injects itself once
 * as a LoginScreen. The cast throws ClassCastException if UnsafeCasts.unsafeCast(this) returns anything else.
 */
public abstract class LoginBaseFragment extends BaseAlertDialogFragment implements GeneratedComponentManagerHolder {
  // Holds the lazily-created component manager used for Hilt support in this Fragment.
  private volatile FragmentComponentManager componentManager;

  // Ensures only one thread creates the component manager at a time when using double-checked locking.
  private final Object componentLock = new Object();

  // A wrapped version of the Fragment's Context.
  private ContextWrapper baseContext;

  // When set, rMhD() keeps returning the wrapped context even without a base context.
  private boolean contextRetained;

  // Indicates whether the fragment has been injected, to guard against multiple injection calls.
  private boolean injected = false;

  LoginBaseFragment() {
    super();
  }

  /**
   * Creates the wrapped context once and records whether it may outlive the base context.
   */
  private void initializeContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both fields are set together, only on the first call, and never reset. After a detach the
      // first wrapper stays in use.
      contextRetained = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the cached component manager, creating it only once (double-checked locking).
   *
   * @return The component manager used for injection.
   */
  public final FragmentComponentManager componentManager() {
    // componentManager is volatile, so the unlocked first read never sees a half-built instance.
    // createComponentManager runs at most once per fragment.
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
   * Overridable. Whatever this returns is cached for the fragment's lifetime.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
  /**
   * Injects the [LoginScreen] through the generated component, only once.
   */
  protected void inject() {
    if (!injected) {
      // Set before the call, so a failed injection is not retried.
      injected = true;
      ((ActivityInjector) generatedComponent()).injectLoginScreen((LoginScreen) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Sets up the wrapped context and injects the fragment.
   *
   * @param context The context being attached.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both attach callbacks run these steps. Each guards itself, so the second call adds nothing.
    initializeContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Without a base context the wrapper is only returned when it is kept.
    if (super.getContext() == null && !contextRetained) {
      return null;
    } else {
      // Reached only with a base context, or after a wrapper already exists, so the wrapper is
      // never built from null here.
      initializeContext();
      return baseContext;
    }
  }

  /**
   * Checks that a repeated attach comes from the same Activity, then sets up
   * the wrapped context and injects the fragment.
   *
   * @param activity The containing Activity.
   */
  @Override
  public void onAttach(Activity activity) {
    // The check below passes on the first attach, while baseContext is still null.
    super.onAttach(activity);
    // Safety check to ensure we haven't mixed context from multiple Activities
    Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Create a layout inflater that uses the Hilt-modified context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
