/*
 * Wires Hilt injection into a MarketingProductDetailsFragment built on ProductDetailsFragment.
 * When the fragment is attached, it wraps the base context once, lazily creates the
 * FragmentComponentManager, and runs MarketingProductDetailsFragmentInjector.inject a single time.
 * getContext and the inflater return fragment-bound wrappers, and view models are resolved through
 * Hilt's fragment factory. The wrapper is kept for the life of the instance, so reattaching to
 * another activity is rejected. Members appear in a different order than in similar classes, but
 * the order does not change behaviour.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.cart.marketing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import ph.dranerex.tallano.form.impl.ui.productcalculator.cart.ProductDetailsFragment;

public abstract class MarketingProductDetailsFragmentBase extends ProductDetailsFragment implements GeneratedComponentManagerHolder {
  /**
   * volatile so that readers outside the lock in componentManager see a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Built on the first attach or getContext call and never replaced.
   */
  private ContextWrapper componentContext;

  /**
   * Library flag recorded with the wrapper; when true, getContext returns the wrapper even after
   * the base context is gone.
   */
  private boolean hasParentContext;

  /**
   * Turned on before inject runs, so a failing injection is not attempted again.
   */
  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone get a fragment-bound context, and the parent inflater is
    // left untouched.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(
          this,
          super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // The second test, made under the lock, stops duplicate managers when two threads race.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects the fragment's members once, on the first attach.
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((MarketingProductDetailsFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // An unattached fragment gets null here instead of a wrapper.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // The retained-fragment message is raised if the stored wrapper belongs to a different
    // activity.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }
}
