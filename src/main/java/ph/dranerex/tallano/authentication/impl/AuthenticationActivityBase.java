package ph.dranerex.tallano.authentication.impl;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import I9.XnRT;

import app.BaseActivity;

/**
 * Base class for {@link AuthenticationActivity}. Handles component
 * manager lifecycle and one-shot injector dispatch via {@link AuthenticationReadyListener}.
 * <p>
 * The injector is registered in the constructor. Injection is
 * guarded by a {@code boolean} flag to prevent duplicate invocations.
 */
public abstract class AuthenticationActivityBase
        extends BaseActivity
        implements L9.PByy {

    /**
     * Volatile so the double-checked init in getComponentManager publishes a fully built manager
     * to other threads.
     */
    private volatile I9.AiMN componentManager;
    private final Object componentLock = new Object();
    private XnRT componentHolder;
    /**
     * Set to true before the listener runs, so a reentrant call during dispatch does nothing.
     */
    private boolean injected = false;

    /**
     * The hook is registered in the constructor so it is in place before onCreate runs.
     */
    AuthenticationActivityBase() {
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
        // Runs after super.onCreate, so base-class setup has already finished.
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stays null when the application is not an L9.URne, so there is nothing to release then.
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
            // AuthenticationReadyListener.
            AuthenticationReadyListener listener = (AuthenticationReadyListener) obj;
            // Throws ClassCastException if this instance is not an AuthenticationActivity.
            AuthenticationActivity activity = (AuthenticationActivity) L9.DxKh.HpxH(this);
            listener.onAuthenticationReady(activity);
        }
    }

    /**
     * The lock is taken only while the manager is still null, so later calls never block.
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
