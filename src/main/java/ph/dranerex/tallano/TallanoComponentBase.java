package ph.dranerex.tallano;

/**
 * This type has no body. A concrete subclass must implement every listed interface, including each
 * activity injector named here.
 */
public abstract class TallanoComponentBase implements D9.AiMN, H9.AiMN.AiMN_2,
    H9.DxKh, I9.cyUG.AiMN, L9.AiMN,
    ph.dranerex.tallano.authentication.impl.AuthenticationReadyListener,
    ph.dranerex.tallano.camera.impl.CameraActivityInjector,
    ph.dranerex.tallano.dsm.impl.main.DsmMainActivityInjector,
    ph.dranerex.tallano.launcher.LauncherActivityInjector,
    ph.dranerex.tallano.maintenance.impl.ui.block.MaintenanceBlockInjector,
    ph.dranerex.tallano.qr.impl.ui.scanner.QrScannerActivityInjector,
    ph.dranerex.tallano.ra.impl.ui.main.RaMainActivityInjector,
    ph.dranerex.tallano.sa.main.SaMainActivityInjector,
    ph.dranerex.tallano.security.impl.ui.pinlock.PinLockActivityInjector {
}
