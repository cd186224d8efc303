package ph.dranerex.tallano.dsm.impl.mystore.ui.detail;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of PerformanceDetailFragment: supplies a Hilt-backed context and injects the fragment once,
 * on first attach.
 */
public abstract class PerformanceDetailBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
	  /**
	   *  The ContextWrapper for this Fragment, created from the base context on first attach.
	   */
	  private ContextWrapper contextWrapper;

	  private volatile FragmentComponentManager componentManager;
	  private final Object componentLock = new Object();
	  private boolean injected = false;

  // Whether the fragment getContext() fix is disabled for the base context.
  private boolean hasParentContext;

  /**
   * Constructor for building an instance.
   */
  PerformanceDetailBaseFragment() {
    super();
  }

  /**
   * Creates the ContextWrapper for this Fragment from the base context, once.
   */
  private void ensureContextWrapper() {
    // Both values come from the same base context and are never recomputed, even after detach.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the generated component held by the component manager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get a wrapped context, so they can reach this fragment's Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Add {@link ViewModelProvider.Factory} that support DI to the Fragment */
  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    // Wrapper before injection; on a later attach both calls do nothing.
    ensureContextWrapper();
    injectFragment();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field and the lock give one manager per fragment, even
    // across threads.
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

  // Injects this fragment once, on its first attach.
  protected void injectFragment() {
    // Never reset, so an attach after the first does not inject again.
    if (!injected) {
      injected = true;
      ((PerformanceDetailInjector) generatedComponent())
          .injectPerformanceDetailFragment(UnsafeCasts.<PerformanceDetailFragment>unsafeCast(this));
    }
  }

  /** Returns a Context using the corresponding Hilt Android component. */
  @Override
  @Nullable
  public Context getContext() {
    // A detached fragment returns null unless the getContext() fix is disabled; that flag is only
    // true once a wrapper exists.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /** This exists to support the deprecated onAttach(Activity). */
  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);

    // A wrapper from an earlier attach must belong to this same activity, else
    // IllegalStateException; the first attach passes.
    ContextWrapper wrappedContext = contextWrapper;

    // An existing wrapper must belong to the same activity.
    Preconditions.checkState(
        wrappedContext == null
                || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
                + "retained.");
    ensureContextWrapper();
    injectFragment();
  }

  /**
   * Passes the layout id so Fragment inflates it in onCreateView by default.
   */
  PerformanceDetailBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
