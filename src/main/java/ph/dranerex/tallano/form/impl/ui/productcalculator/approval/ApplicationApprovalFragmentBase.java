/*
 * Wires Hilt injection directly into an AndroidX Fragment for ApplicationApprovalFragment. The
 * first attach wraps the base context, builds the FragmentComponentManager on demand, and runs
 * ApplicationApprovalFragmentInjector.inject once. getContext and the layout inflater return
 * wrappers bound to this fragment, and view models go through Hilt's fragment factory. The two
 * package-private constructors mean subclasses must live in this package. The stored wrapper ties
 * each instance to one activity.
 */
package ph.dranerex.tallano.form.impl.ui.productcalculator.approval;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ApplicationApprovalFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once and reused across attaches.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from the library flag; when true, the wrapper can still be returned once the base
   * context is null.
   */
  private boolean hasParentContext;

  /**
   * volatile, so the unlocked read in componentManager sees a completely built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Set before calling inject, so injection runs at most once, even if it throws.
   */
  private boolean injected = false;

  ApplicationApprovalFragmentBase() {
  }

  /**
   * Passes the layout id to Fragment, whose default onCreateView inflates it.
   */
  ApplicationApprovalFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null until the first attach gives the fragment a base context.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The inner check ensures that only one of several racing threads creates the manager.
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

  // Injects the fragment's members once, on the first attach.
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((ApplicationApprovalFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // Reattaching to a different activity fails this check, because the old wrapper would
    // otherwise be kept.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the parent inflater with a fragment-bound wrapper and leaves the original unchanged.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt view models are built by Hilt; all others are delegated to the superclass factory.
      return DefaultViewModelFactories.getFragmentFactory(
          this,
          super.getDefaultViewModelProviderFactory());
  }
}
