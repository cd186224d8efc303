/*
 * Application base that builds the dependency graph through Hilt's ApplicationComponentManager and
 * injects the TallanoApplication subclass during onCreate. The supplier builds a ComponentFactory
 * component bound to this application as its context. generatedComponent hands out that component,
 * and injectIfNeeded casts it to TallanoApplicationInjector.
 */
package ph.dranerex.tallano;

import android.app.Application;

public abstract class TallanoBaseApplication extends Application
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = 
      new dagger.hilt.android.internal.managers.ApplicationComponentManager(
          new dagger.hilt.android.internal.managers.ComponentSupplier() {
            @Override
            public Object get() {
              return ComponentFactory.builder()
                  .applicationContextModule(
                      new dagger.hilt.android.internal.modules.ApplicationContextModule(
                          TallanoBaseApplication.this))
                  .build();
            }
          });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
    return componentManager;
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call made during injection is skipped
      // rather than injecting twice.
      injected = true;
      ((TallanoApplicationInjector) generatedComponent()).injectApplication((TallanoApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injecting first means every field is filled before any superclass onCreate logic runs.
    injectIfNeeded();
    super.onCreate();
  }
}
