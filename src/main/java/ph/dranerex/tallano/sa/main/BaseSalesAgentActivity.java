package ph.dranerex.tallano.sa.main;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.base.activity.BaseActivity;

/**
 * Base class of {@link SalesAgentMainActivity} that creates the Hilt component and injects the activity.
 */
public abstract class BaseSalesAgentActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  // Generated component holder.
  private volatile ActivityComponentManager component;

  // Lock guarding the lazy creation of the component manager.
  private final Object componentLock = new Object();

  // Holder of the saved state handle; only set when the application hosts a generated component.
  private SavedStateHandleHolder lifecycleHelper;

  /**
   * Registering in the constructor puts the listener in place before onCreate dispatches context
   * availability; added later, injection would not run for this instance.
   */
  BaseSalesAgentActivity() {
    registerInjectionCallback();
  }

  private void registerLifecycleHelper() {
    // Only when the Application holds a Hilt component; otherwise lifecycleHelper stays null and
    // onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.lifecycleHelper = componentManager().getSavedStateHandleHolder();
      // Creation extras are supplied only when the holder has no valid ones yet.
      if (lifecycleHelper.isInvalid()) {
        lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private void registerInjectionCallback() {
    final class InjectContextAvailableListener implements OnContextAvailableListener {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    }
    addOnContextAvailableListener(new InjectContextAvailableListener());
  }

  /**
   * Returns the generated component held by the component manager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Add {@link ViewModelProvider.Factory} that support DI to the Activity
   */
  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models Hilt does not provide fall back to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Injects this activity once, when its context becomes available.
  protected void injectActivity() {
    // Never reset, so a repeated context callback does not inject twice.
    if (!injected) {
      injected = true;
      ((SalesAgentMainActivityInjector) generatedComponent())
          .attachSalesAgentMainActivity(UnsafeCasts.<SalesAgentMainActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field plus the lock create one manager, even across
    // threads.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component;
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    registerLifecycleHelper();
  }

  @CallSuper
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (lifecycleHelper != null) {
      lifecycleHelper.clear();
    }
  }

  private boolean injected = false;
}
