/*
 * Declares a camera contract: surfaces are attached with bindSurface and detached with
 * unbindSurface, sessions are built from a BaseCardFragment request, and camera, surface-request
 * and torch state are read through lSTV holders.
 */
package camera;

import androidx.camera.core.impl.ILHx;
import androidx.camera.core.impl.lSTV;

import core.BaseCardFragment;
import core.SurfaceTarget;

public interface CameraControl {

  enum StreamState {
    ACTIVE_STREAMING,
    ACTIVE_NON_STREAMING,
    INACTIVE;
  }

  void bindSurface(SurfaceTarget surface, ILHx streamSpec);

  CaptureSession createSession(BaseCardFragment request);

  lSTV<CameraState> getCameraState();

  lSTV<SurfaceRequest> getSurfaceRequests();

  lSTV<Boolean> getTorchState();

  void setStreamState(CameraControl.StreamState streamState);

  void unbindSurface(SurfaceTarget surface);
}
