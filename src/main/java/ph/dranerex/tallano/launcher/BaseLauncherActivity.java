/*
 * Hilt base activity for the launcher. The constructor registers a context-available callback that
 * injects the activity once through the activity component. onCreate then fetches the
 * SavedStateHandleHolder, which onDestroy clears. componentManager lazily builds one
 * ActivityComponentManager, shared by generatedComponent and injection, and the default ViewModel
 * factory is wrapped with Hilt's activity factory.
 */
package ph.dranerex.tallano.launcher;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseLauncherActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private final Object lock = new Object();
    /**
     * volatile is required for the double-checked locking in componentManager. Without it, another
     * thread could see a partly built component.
     */
    private volatile ActivityComponentManager appComponent;
    private SavedStateHandleHolder launcherComponent;
    private boolean injected = false;

    /**
     * The constructor is package-private, so subclasses must live in this package. Registering the
     * callback here puts it in place before ComponentActivity.onCreate dispatches it.
     */
    BaseLauncherActivity() {
        registerInjectionCallback();
    }

    private void injectDependencies() {
        // Injection happens only when the application implements dagger.hilt.internal.GeneratedComponentManager. Otherwise
        // launcherComponent stays null, which is why onDestroy checks for null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            launcherComponent = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the activity's default ViewModel creation extras before
            // it is used.
            if (launcherComponent.isInvalid()) {
                launcherComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    private void registerInjectionCallback() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // AndroidX calls this from ComponentActivity.onCreate, so injection is finished
                // before super.onCreate returns and before injectDependencies runs.
                injectLauncherActivity();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // The component manager is created at most once. The second null check inside the lock stops two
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
        // Hilt wraps the AppCompat default factory, passing it along as the delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * This method is protected so that a subclass can supply a different manager; componentManager
     * calls it at most once per activity.
     */
    protected ActivityComponentManager createComponent() {
        return new ActivityComponentManager(this);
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
            launcherComponent.clear();
        }
    }

    protected void injectLauncherActivity() {
        // The flag is set before injecting, so any later call does nothing and injection happens
        // once per activity.
        if (!injected) {
            injected = true;
            ((LauncherActivityInjector) generatedComponent()).onLauncherInjected((LauncherActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
