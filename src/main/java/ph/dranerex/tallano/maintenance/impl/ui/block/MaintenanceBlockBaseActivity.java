package ph.dranerex.tallano.maintenance.impl.ui.block;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Activity base that creates one ActivityComponentManager lazily and injects itself as MaintenanceActivity once a
 * context is available.
 */
public abstract class MaintenanceBlockBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  // Lazily created component manager used for injection.
  private volatile ActivityComponentManager componentManager;

  // Synchronization lock to ensure only one thread creates the component manager at a time.
  private final Object componentLock = new Object();

  // Indicates whether this activity has been injected to ensure injection occurs only once.
  private boolean injected = false;

  // Holder taken from the component manager; cleared in onDestroy().
  private SavedStateHandleHolder appUpdater;

  MaintenanceBlockBaseActivity() {
    super();
    // Inject once a context is available.
    registerContextListener();
  }

  private void setupUpdater() {
    // appUpdater is assigned only when the Application is a GeneratedComponentManager. Otherwise it stays null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      appUpdater = componentManager().getSavedStateHandleHolder();
      if (appUpdater.isInvalid()) {
        appUpdater.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  // Injects the activity as soon as a context is available.
  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // inject() guards itself, so repeated context callbacks inject only once.
        MaintenanceBlockBaseActivity.this.inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Double-checked with a volatile field, so concurrent first calls share one manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupUpdater();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers the case where setupUpdater never assigned the field.
    if (appUpdater != null) {
      appUpdater.clear();
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MaintenanceBlockInjector) generatedComponent()).injectMaintenanceActivity((MaintenanceActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
