package device;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

/** Provides the application-wide coroutine scope: that of the process lifecycle. */
public final class DeviceModule {
  private DeviceModule() {
  }

  public static LifecycleCoroutineScope provide() {
    return LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get());
  }
}
