/*
 * Hilt base for a plain androidx Fragment used for address updates. It lazily builds a component
 * manager, wraps the context from getContext and each layout inflater, and routes default
 * ViewModel creation through Hilt. It injects itself once as an UpdateAddressFragment through
 * UpdateAddressInjector, after ensureContext in onAttach.
 */
package ph.dranerex.tallano.form.impl.ui.applicationdetails.address;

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

public abstract class UpdateAddressBaseFragment extends Fragment implements GeneratedComponentManagerHolder {

  private final Object componentLock = new Object();
  private volatile FragmentComponentManager componentManager;
  private ContextWrapper contextWrapper;
  /**
   * Left false until ensureContext runs; getContext uses it to choose between null and the stored
   * wrapper once the base context is gone.
   */
  private boolean contextReady;
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it; this form calls Fragment's
   * no-argument constructor.
   */
  UpdateAddressBaseFragment() {}

  /**
   * The wrapper is built only once. contextReady records FragmentGetContextFix.isFragmentGetContextFixDisabled for the base context at that
   * moment.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call wraps the superclass inflater in a new Hilt wrapper and clones the inflater into
    // that context, so views inflated here see a context bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNecessary();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // recheck under componentLock limits racing first callers to one manager.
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

  protected void injectIfNecessary() {
    if (!injected) {
      // The flag is set before the call, so the two onAttach methods together inject only once.
      injected = true;
      ((UpdateAddressInjector) generatedComponent())
          .injectUpdateAddress((UpdateAddressFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Example: a fragment that was never attached has no base context and contextReady false, so
    // it returns null rather than building a wrapper around null.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A repeat attach must use the activity the wrapper already holds. A different one gives
    // Preconditions.checkState a false condition with this message.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNecessary();
  }

  /**
   * Passes the layout resource id to Fragment's constructor, which the fragment can then inflate
   * as its content view.
   */
  UpdateAddressBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
