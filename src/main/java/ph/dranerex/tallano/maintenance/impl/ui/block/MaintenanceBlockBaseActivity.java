package ph.dranerex.tallano.maintenance.impl.ui.block;

import I9.XnRT;

import L9.DxKh;
import L9.PByy;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.XyVZ;
import androidx.lifecycle.SyMi;

/**
 * Activity base that creates one I9.AiMN lazily and injects itself as MaintenanceActivity once a
 * context is available.
 */
abstract class MaintenanceBlockBaseActivity extends XyVZ implements PByy {
  // Lazily created component manager used for injection.
  private volatile I9.AiMN componentManager;

  // Synchronization lock to ensure only one thread creates the component manager at a time.
  private final Object componentLock = new Object();

  // Indicates whether this activity has been injected to ensure injection occurs only once.
  private boolean injected = false;

  // Holder taken from the component manager; cleared in onDestroy().
  private XnRT appUpdater;

  MaintenanceBlockBaseActivity() {
    super();
    // Inject once a context is available.
    registerContextListener();
  }

  private void setupUpdater() {
    // appUpdater is assigned only when the Application is an L9.URne. Otherwise it stays null.
    if (getApplication() instanceof L9.URne) {
      appUpdater = getComponentManager().BxVA();
      if (appUpdater.BxVA()) {
        appUpdater.Vwfc(GsEb());
      }
    }
  }

  // Injects the activity as soon as a context is available.
  private void registerContextListener() {
    VEmD(new NgGb.URne() {
      @Override
      public void HpxH(Context context) {
        // inject() guards itself, so repeated context callbacks inject only once.
        MaintenanceBlockBaseActivity.this.inject();
      }
    });
  }

  @Override
  public final Object AZsy() {
    return getComponentManager().AZsy();
  }

  public final I9.AiMN getComponentManager() {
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
  public SyMi.PByy BvLr() {
    return H9.AiMN.HpxH(this, super.BvLr());
  }

  protected I9.AiMN createComponentManager() {
    return new I9.AiMN(this);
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
      appUpdater.HpxH();
    }
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MaintenanceBlockInjector) AZsy()).injectMaintenanceActivity((MaintenanceActivity) DxKh.HpxH(this));
    }
  }
}
