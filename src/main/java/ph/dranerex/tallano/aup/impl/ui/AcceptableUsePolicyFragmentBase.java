/*
 * Fragment base that gives AcceptableUsePolicyFragment Hilt injection. On attach it wraps the host
 * context, lazily creates the fragment component manager and injects the fragment once through
 * AcceptableUsePolicyInjectable. getContext and onGetLayoutInflater both expose Hilt context
 * wrappers, so lookups and inflated views go through the component-aware context.
 */
package ph.dranerex.tallano.aup.impl.ui;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public abstract class AcceptableUsePolicyFragmentBase extends Fragment
    implements GeneratedComponentManagerHolder {
  /**
   * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning the
   * wrapper after super.getContext() becomes null.
   */
  private boolean contextInitialized;
  private ContextWrapper contextWrapper;
  /**
   * Volatile so the unlocked read in componentManager sees a fully constructed instance.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  /**
   * Only the first call builds the wrapper and sets the flag; later calls, such as a second
   * onAttach, keep both.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach, super.getContext() is null, so this returns null unless the fix is disabled;
    // in that case the earlier wrapper is returned.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    // Views are inflated through a clone bound to the context that FragmentComponentManager.Vwfc returns, not the raw
    // host inflater.
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // AndroidX's onAttach(Context) calls onAttach(Activity) for activity hosts, so both overrides
    // may run; the null check and injected flag make the repeat a no-op.
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Make sure that the injected Fragment is consistent with its added parent Activity.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  /**
   * The first null check avoids locking once the manager exists; the second, inside the lock,
   * stops two threads from each creating one.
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

  /**
   * Overridable factory, called at most once by componentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Called before attach, this makes generatedComponent build the component early; the flag is set
   * first, so if the cast or injection throws, later calls do not retry.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((AcceptableUsePolicyInjectable) generatedComponent()).injectFragment((AcceptableUsePolicyFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Package-private, so only classes in this package can extend this base.
   */
  AcceptableUsePolicyFragmentBase() {
  }

  /**
   * Fragment inflates the given layout as its view in onCreateView.
   */
  AcceptableUsePolicyFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
}
