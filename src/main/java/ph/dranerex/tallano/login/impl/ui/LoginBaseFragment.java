package ph.dranerex.tallano.login.impl.ui;

import I9.cyUG;

import L9.DxKh;
import L9.PByy;
import L9.XyVZ;

import app.ui.dialog.BaseAlertDialogFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.SyMi;

/**
 * Fragment base that builds one cyUG lazily, hands out a wrapped context and injects itself once
 * as a LoginScreen. The cast throws ClassCastException if DxKh.HpxH(this) returns anything else.
 */
abstract class LoginBaseFragment extends BaseAlertDialogFragment implements PByy {
  // Holds the lazily-created component manager used for Hilt support in this Fragment.
  private volatile cyUG componentManager;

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
      baseContext = cyUG.BxVA(super.rMhD(), this);
      // Both fields are set together, only on the first call, and never reset. After a detach the
      // first wrapper stays in use.
      contextRetained = E9.AiMN.HpxH(super.rMhD());
    }
  }

  @Override
  public final Object AZsy() {
    return getComponentManager().AZsy();
  }

  /**
   * Returns the cached component manager, creating it only once (double-checked locking).
   *
   * @return The component manager used for injection.
   */
  public final cyUG getComponentManager() {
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
  protected cyUG createComponentManager() {
    return new cyUG(this);
  }
  /**
   * Injects the [LoginScreen] through the generated component, only once.
   */
  protected void inject() {
    if (!injected) {
      // Set before the call, so a failed injection is not retried.
      injected = true;
      ((ActivityInjector) AZsy()).injectLoginScreen((LoginScreen) DxKh.HpxH(this));
    }
  }

  /**
   * Sets up the wrapped context and injects the fragment.
   *
   * @param context The context being attached.
   */
  @Override
  public void ebRw(Context context) {
    super.ebRw(context);
    // Both attach callbacks run these steps. Each guards itself, so the second call adds nothing.
    initializeContext();
    inject();
  }

  @Override
  public Context rMhD() {
    // Without a base context the wrapper is only returned when it is kept.
    if (super.rMhD() == null && !contextRetained) {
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
  public void tIgz(Activity activity) {
    // The check below passes on the first attach, while baseContext is still null.
    super.tIgz(activity);
    // Safety check to ensure we haven't mixed context from multiple Activities
    XyVZ.Vwfc(baseContext == null || cyUG.GYOc(baseContext) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  @Override
  public LayoutInflater BRYO(Bundle savedInstanceState) {
    LayoutInflater inflater = super.BRYO(savedInstanceState);
    // Create a layout inflater that uses the Hilt-modified context.
    return inflater.cloneInContext(cyUG.Vwfc(inflater, this));
  }

  @Override
  public SyMi.PByy BvLr() {
    return H9.AiMN.BxVA(this, super.BvLr());
  }
}
