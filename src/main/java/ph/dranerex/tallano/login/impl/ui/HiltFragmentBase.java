package ph.dranerex.tallano.login.impl.ui;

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

/**
 * Base class for [LoginFragment].
 *
 * <p>Lazily creates a component manager, wraps the Fragment's [Context] and injects
 * the [LoginFragment] once when it is attached.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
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

  /**
   * Default constructor.
   */
  HiltFragmentBase() {
    // A fragment built this way has no layout id; the other constructor passes one to Fragment.
    super();
  }

  /**
   * Creates the wrapped context once and records whether it may outlive the base context.
   */
  private void initializeContext() {
    if (baseContext == null) {
      // Built only on the first call and never cleared. Later attaches keep this wrapper, which
      // the tIgz check relies on.
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextRetained = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns an inflater bound to the wrapped context.
   *
   * @param savedInstanceState The saved instance state.
   * @return A [LayoutInflater] cloned onto the wrapped context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
    // Create a layout inflater that uses the Hilt-modified context.
    return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Forwards to componentManager, so the first call here creates the manager.
    return componentManager().generatedComponent();
  }

  /**
   * Injects the [LoginFragment] through the generated component, only once.
   */
  protected void inject() {
    if (!injected) {
      // Flipped before injecting, so an injection that throws is not attempted again.
      injected = true;
      ((LoginFragmentInjector) generatedComponent()).injectLoginFragment((LoginFragment) UnsafeCasts.unsafeCast(this));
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
    // Context wrapping comes before inject(), matching tIgz. Both paths may run, and the guards
    // keep each step to once.
    initializeContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Without a base context the wrapper is only returned when it is kept.
    if (super.getContext() == null && !contextRetained) {
      // With no base context and contextRetained false, null is returned and no wrapper is built.
      return null;
    } else {
      initializeContext();
      return baseContext;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    // A repeated attach must come from the Activity the wrapper was built for, otherwise XyVZ.Vwfc
    // gets false.
    super.onAttach(activity);
    // Safety check to ensure we haven't mixed context from multiple Activities
    Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  /**
   * Overridable factory. componentManager caches its first result.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the cached component manager, creating it only once (double-checked locking).
   *
   * @return The component manager used for injection.
   */
  public final FragmentComponentManager componentManager() {
    // volatile plus a second check under the lock means concurrent callers share one manager.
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
   * Passes the layout id unchanged to Fragment(int).
   */
  HiltFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
}
