/*
 * Lazily builds one FragmentComponentManager per fragment, wraps the fragment's context through
 * it, and injects the fragment once as a LoginVerificationOptionFragment when it attaches. Both
 * onAttach overloads set up the wrapped context before calling inject. inject reaches the
 * component through generatedComponent, which creates the manager on its first call. getContext
 * and onGetLayoutInflater hand out contexts wrapped by the same manager class, and the default
 * ViewModel factory comes from Hilt's fragment factory built on the superclass factory.
 */
package ph.dranerex.tallano.login.impl.ui.otp.option;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import otp.ui.option.VerificationOptionFragment;

public abstract class VerificationOptionBaseFragment extends VerificationOptionFragment implements GeneratedComponentManagerHolder {
  /**
   * Built at most once by initializeContext and then reused; nothing here resets it.
   */
  private ContextWrapper baseContext;

  /**
   * Set together with baseContext; when true, getContext keeps returning the wrapper after
   * super.getContext() becomes null.
   */
  private boolean contextRetained;

  private final Object componentLock = new Object();

  /**
   * volatile so a thread that reads it non-null outside the lock also sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards inject, so a second onAttach does not inject again.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Once super.getContext() is null, null is returned unless contextRetained is set, in which
    // case the kept wrapper is handed out.
    if (super.getContext() == null && !contextRetained) {
      return null;
    }
    initializeContext();
    return baseContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // On a repeated attach the existing wrapper must belong to this same Activity, otherwise
    // checkState fails.
    Preconditions.checkState(baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the second null test inside the lock stops two threads from each
    // creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before the component call, so a nested inject during injection returns at
    // once.
    if (!injected) {
      injected = true;
      ((VerificationOptionInjector) generatedComponent()).injectVerificationOptionFragment((LoginVerificationOptionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapped from the inflater and tied to
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass's default factory into Hilt's fragment factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initializeContext() {
    // Only the first call builds the wrapper; both attach paths and getContext reach here, and
    // later calls change nothing.
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextRetained = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
