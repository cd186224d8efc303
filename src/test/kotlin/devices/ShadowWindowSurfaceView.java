package devices;

import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Robolectric shadow (named in robolectric.properties) for SurfaceView, standing in for the phone's
 * window compositor, which Robolectric lacks: Robolectric's own ShadowSurfaceView, whose holder has a
 * surface, and which, when the code asks for a fixed buffer size (as CameraX's PreviewView does for
 * the camera preview) on a view attached to a window, creates the surface and reports it changed to
 * that size, as the window does on a phone. Nothing is drawn on it. RobolectricHost.showSurfaces still
 * creates the surfaces of views that never ask for a size.
 */
@Implements(SurfaceView.class)
public class ShadowWindowSurfaceView extends ShadowSurfaceView {

    @RealObject
    private SurfaceView view;

    private final WindowSurfaceHolder holder = new WindowSurfaceHolder();

    @Override
    @Implementation
    protected SurfaceHolder getHolder() {
        return holder;
    }

    @Override
    public FakeSurfaceHolder getFakeSurfaceHolder() {
        return holder;
    }

    private class WindowSurfaceHolder extends FakeSurfaceHolder {
        private Surface surface;

        @Override
        public Surface getSurface() {
            if (surface == null) {
                surface = new Surface(new SurfaceTexture(0));
            }
            return surface;
        }

        @Override
        public void setFixedSize(int width, int height) {
            if (!view.isAttachedToWindow()) {
                return;
            }
            getSurface();
            for (Callback callback : getCallbacks().toArray(new Callback[0])) {
                callback.surfaceCreated(this);
            }
            emitSurfaceChanged(PixelFormat.RGBA_8888, width, height);
        }
    }
}
