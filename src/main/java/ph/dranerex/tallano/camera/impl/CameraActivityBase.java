/*
 * Connects a capture activity to its generated dependency component. A context-available listener
 * added in the constructor calls injectActivityOnce, which casts the component to
 * CameraActivityInjector and passes this object as a CaptureActivity. A boolean flag limits that
 * to one call. onCreate takes the SavedStateHandleHolder from the lazily built component manager
 * when the application is a GeneratedComponentManager, and onDestroy clears it.
 */
package ph.dranerex.tallano.camera.impl;

import app.base.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class CameraActivityBase
        extends BaseActivity
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Volatile because componentManager() reads it outside the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private SavedStateHandleHolder componentHolder;
    /**
     * Becomes true on the first injectActivityOnce call and is never reset.
     */
    private boolean injected = false;

    CameraActivityBase() {
        // Registered during construction, so the listener is already in place when the context
        // becomes available later in the lifecycle.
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
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if the application was not a GeneratedComponentManager in onCreate; then there is nothing to
        // release.
        if (componentHolder != null) {
            componentHolder.clear();
        }
    }

    private void injectIfNeeded() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            // Stored in a field so that onDestroy releases this same holder.
            componentHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default view-model creation extras.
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
        // The superclass factory is passed in as the delegate for the component-aware factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Override point for the manager type; componentManager() is its only caller here and calls it
     * under componentLock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivityOnce() {
        if (!injected) {
            // Marked before the cast and call, so a failure inside injectActivity leaves injection
            // permanently skipped.
            injected = true;
            CameraActivityInjector injector = (CameraActivityInjector) this.generatedComponent();

            // This object must be a CaptureActivity, and the component must implement
            // CameraActivityInjector, or the casts throw ClassCastException.
            CaptureActivity activity = (CaptureActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            injector.injectActivity(activity);
        }
    }

    public final ActivityComponentManager componentManager() {
        // The unlocked read is the fast path. The re-check inside the lock keeps two racing
        // threads from each building a manager.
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
