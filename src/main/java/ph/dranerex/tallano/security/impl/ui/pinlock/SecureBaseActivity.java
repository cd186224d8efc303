/*
 * Gives PinLockActivity its Hilt activity component and injects it at most once. The constructor
 * registers a context-available listener that calls injectActivityOnce, which casts
 * generatedComponent() to PinLockActivityInjector. The component manager is created lazily on
 * first use and shared by injection and generatedComponent(). After super.onCreate, when the
 * application is a GeneratedComponentManager, the activity keeps the manager's
 * SavedStateHandleHolder, and onDestroy clears it.
 */
package ph.dranerex.tallano.security.impl.ui.pinlock;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.binding3.BaseActivity;

/**
 * Hilt base of {@link PinLockActivity}. Handles component
 * manager lifecycle and one-shot injection via {@link PinLockActivityInjector}.
 * <p>
 * The injector is registered in the constructor. Injection is
 * guarded by a {@code boolean} flag to prevent duplicate invocations.
 */
public abstract class SecureBaseActivity
        extends BaseActivity
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked locking in componentManager() hands other threads a fully
     * built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder componentHolder;
    private boolean injected = false;

    protected SecureBaseActivity() {
        // Registered in the constructor so injection runs as soon as the context becomes available
        // during onCreate.
        registerInjector();
    }

    private void registerInjector() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivityOnce();
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which time the listener has already injected the activity.
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null when the application is not a GeneratedComponentManager, so there is nothing to release then.
        if (componentHolder != null) {
            componentHolder.clear();
        }
    }

    private void injectIfNeeded() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            componentHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder is given the default view-model creation extras.
            if (componentHolder.isInvalid()) {
                componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models are built from the activity component.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    protected void injectActivityOnce() {
        if (!injected) {
            // The flag is set before the cast and inject, so later calls do nothing even if this
            // one throws.
            injected = true;
            // Throws ClassCastException if the component does not implement PinLockActivityInjector.
            PinLockActivityInjector injector = (PinLockActivityInjector) this.generatedComponent();
            injector.inject((PinLockActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads creating it.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
