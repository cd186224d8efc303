/*
 * Abstract activity-component type that joins Hilt's activity entry points with one injector
 * interface per screen. A concrete component extending it must implement every method those
 * interfaces declare, so adding an interface adds that obligation. It declares no members of its
 * own.
 */
package ph.dranerex.tallano;

public abstract class TallanoComponentBase implements dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent,
    ph.dranerex.tallano.authentication.impl.AuthenticationReadyListener,
    ph.dranerex.tallano.camera.impl.CameraActivityInjector,
    ph.dranerex.tallano.dsm.impl.main.DsmMainActivityInjector,
    ph.dranerex.tallano.launcher.LauncherActivityInjector,
    ph.dranerex.tallano.maintenance.impl.ui.block.MaintenanceBlockInjector,
    ph.dranerex.tallano.qr.impl.ui.scanner.QrScannerActivityInjector,
    ph.dranerex.tallano.ra.impl.ui.main.RaActivityInjector,
    ph.dranerex.tallano.sa.main.SalesAgentMainActivityInjector,
    ph.dranerex.tallano.security.impl.ui.pinlock.PinLockActivityInjector {
}
