package ph.dranerex.tallano;

import android.app.Application;

abstract class TallanoBaseApplication extends Application
    implements L9.PByy {
  private boolean injected = false;

  /**
   * The component is built inside the supplier, so construction is deferred until get() is called
   * rather than done here.
   */
  private final I9.XyVZ componentManager = 
      new I9.XyVZ(
          new I9.DxKh() {
            @Override
            public Object get() {
              return DaggerTallanoApplicationComponent.builder()
                  .applicationContextModule(
                      new J9.AiMN(
                          TallanoBaseApplication.this))
                  .build();
            }
          });

  @Override
  public final Object AZsy() {
    return getComponentManager().AZsy();
  }

  public final I9.XyVZ getComponentManager() {
    return componentManager;
  }

  /**
   * The flag stops a second injection, but nothing synchronizes concurrent callers.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((TallanoApplicationInjector) AZsy()).injectApplication((TallanoApplication) L9.DxKh.HpxH(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so members are set before any later startup work.
    injectIfNeeded();
    super.onCreate();
  }
}
