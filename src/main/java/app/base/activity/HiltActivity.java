package app.base.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base shared by the app's activities on {@link BaseActivity}: it creates the activity component and injects the
 * activity once its context is available; each activity's own base says which injector method it goes through.
 */
public abstract class HiltActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager component;

  private final Object componentLock = new Object();

  // Holder of the saved state handle; only set when the application hosts a generated component.
  private SavedStateHandleHolder lifecycleHelper;

  private boolean injected = false;

  /**
   * Registering in the constructor puts the listener in place before onCreate dispatches context availability; added
   * later, injection would not run for this instance.
   */
  protected HiltActivity() {
    addOnContextAvailableListener((Context context) -> injectIfNecessary());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /** Injects this activity through the generated component. */
  protected abstract void injectInto(Object component);

  private void injectIfNecessary() {
    // Never reset, so a repeated context callback does not inject twice.
    if (!injected) {
      injected = true;
      injectInto(generatedComponent());
    }
  }

  public final ActivityComponentManager componentManager() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new ActivityComponentManager(this);
        }
      }
    }
    return component;
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleHelper = componentManager().getSavedStateHandleHolder();
      if (lifecycleHelper.isInvalid()) {
        lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (lifecycleHelper != null) {
      lifecycleHelper.clear();
    }
  }
}
