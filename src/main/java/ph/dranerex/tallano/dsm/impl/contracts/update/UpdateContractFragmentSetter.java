/*
 * Feature switch: isEnabled returns true unconditionally, so callers never see it off.
 */
package ph.dranerex.tallano.dsm.impl.contracts.update;

import camera2.CameraNavigator;

/**
 * Assigns the camera navigator directly onto an update-contract fragment's field, with no other
 * work.
 */
public final class UpdateContractFragmentSetter {
  public static void setFragmentDependency(UpdateContractFragment fragment,
      CameraNavigator cameraNavigation) {
    fragment.cameraNavigation = cameraNavigation;
  }

}
