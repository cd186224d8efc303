/*
 * Static helper that stores the given CameraNavigator in the fragment's cameraNavigation field; a
 * null argument is stored as is.
 */
package ph.dranerex.tallano.contracts.impl.ui.detail;

import camera2.CameraNavigator;

public final class ContractDetailFragmentInjector {

    public static void injectFragment(ContractDetailFragment fragment, CameraNavigator cameraNavigation) {
        fragment.cameraNavigation = cameraNavigation;
    }
}
