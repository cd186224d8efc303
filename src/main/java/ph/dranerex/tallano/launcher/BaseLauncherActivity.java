package ph.dranerex.tallano.launcher;

import I9.AiMN;
import I9.XnRT;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

abstract class BaseLauncherActivity extends AppCompatActivity implements L9.PByy {
    private final Object lock = new Object();
    /**
     * volatile is required for the double-checked locking in getComponent. Without it, another
     * thread could see a partly built component.
     */
    private volatile AiMN appComponent;
    private XnRT launcherComponent;
    private boolean injected = false;

    BaseLauncherActivity() {
        registerInjectionCallback();
    }

    private void injectDependencies() {
        // Injection happens only when the application implements L9.URne. Otherwise
        // launcherComponent stays null, which is why onDestroy checks for null.
        if (getApplication() instanceof L9.URne) {
            launcherComponent = getComponent().BxVA();
            if (launcherComponent.BxVA()) {
                launcherComponent.Vwfc(GsEb());
            }
        }
    }

    private void registerInjectionCallback() {
        VEmD(new NgGb.URne() {
            @Override
            public void HpxH(Context context) {
                injectLauncherActivity();
            }
        });
    }

    @Override
    public final Object AZsy() {
        return getComponent().AZsy();
    }

    public final AiMN getComponent() {
        // The component is created at most once. The second null check inside the lock stops two
        // threads from both creating it.
        if (appComponent == null) {
            synchronized (lock) {
                if (appComponent == null) {
                    appComponent = createComponent();
                }
            }
        }

        return appComponent;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return H9.AiMN.HpxH(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected AiMN createComponent() {
        return new AiMN(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectDependencies();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (launcherComponent != null) {
            launcherComponent.HpxH();
        }
    }

    protected void injectLauncherActivity() {
        // This flag keeps the injector from being called twice if the callback fires more than
        // once.
        if (!injected) {
            injected = true;
            ((LauncherActivityInjector) AZsy()).onLauncherInjected((LauncherActivity) L9.DxKh.HpxH(this));
        }
    }
}
