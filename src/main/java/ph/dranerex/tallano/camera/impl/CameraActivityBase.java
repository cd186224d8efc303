package ph.dranerex.tallano.camera.impl;

import base.BaseActivity;

import I9.XnRT;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

public abstract class CameraActivityBase
        extends BaseActivity
        implements L9.PByy {

    /**
     * Volatile because getComponentManager reads it outside the lock.
     */
    private volatile I9.AiMN componentManager;
    private final Object componentLock = new Object();
    private XnRT componentHolder;
    /**
     * Set before the injector runs, so any second dispatch on this instance is ignored.
     */
    private boolean injected = false;

    /**
     * Registering here puts the hook in place before any lifecycle callback, including onCreate.
     */
    CameraActivityBase() {
        registerInjector();
    }

    private void registerInjector() {
        VEmD(new NgGb.URne() {
            @Override
            public void HpxH(Context context) {
                injectActivityOnce();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so that base activity setup completes first.
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if the application was not an L9.URne in onCreate; then there is nothing to
        // release.
        if (componentHolder != null) {
            componentHolder.HpxH();
        }
    }

    private void injectIfNeeded() {
        Object obj = getApplication();
        if (obj instanceof L9.URne) {
            componentHolder = getComponentManager().BxVA();
            if (componentHolder.BxVA()) {
                componentHolder.Vwfc(GsEb());
            }
        }
    }

    @Override
    public final Object AZsy() {
        return getComponentManager().AZsy();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return H9.AiMN.HpxH(this, super.getDefaultViewModelProviderFactory());
    }

    protected I9.AiMN createComponentManager() {
        return new I9.AiMN(this);
    }

    protected void injectActivityOnce() {
        if (!injected) {
            injected = true;
            Object obj = this.AZsy();
            // Throws ClassCastException if the component does not implement
            // CameraActivityInjector.
            CameraActivityInjector injector = (CameraActivityInjector) obj;

            // Throws ClassCastException if this instance is not a CaptureActivity.
            CaptureActivity activity = (CaptureActivity) L9.DxKh.HpxH(this);
            injector.injectActivity(activity);
        }
    }

    /**
     * Only the first caller that sees null takes the lock; every caller gets the same manager.
     */
    public final I9.AiMN getComponentManager() {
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
