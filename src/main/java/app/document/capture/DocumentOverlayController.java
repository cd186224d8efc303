/*
 * Decides when the corner overlay is shown and where its brackets go. Each updateState call either
 * hides the CornerOverlayView or passes it the current detection's corners. Before they are
 * passed, those corners are mirrored for the front camera and rebased onto the visible part of the
 * image. The caller must add getOverlayView to a layout for anything to appear.
 */
package app.document.capture;

import android.content.Context;
import android.view.View;

import app.camera2.LensFacing;
import com.bribetra.dot.document.image.Corners;
import geometry.NormalizedRectangle;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentOverlayController {

    private final CornerOverlayView overlayView;
    private final LensFacing cameraFacing;
    private final NormalizedRectangle visibleRectangle;

    public DocumentOverlayController(Context context, LensFacing cameraFacing, NormalizedRectangle visibleNormalizedRectangle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cameraFacing, "cameraFacing");
        Intrinsics.checkNotNullParameter(visibleNormalizedRectangle, "visibleNormalizedRectangle");
        this.cameraFacing = cameraFacing;
        this.visibleRectangle = visibleNormalizedRectangle;
        this.overlayView = new CornerOverlayView(context);
        this.overlayView.setId(View.generateViewId());
    }

    public final void updateState(SydeVioState state) {
        Intrinsics.checkNotNullParameter(state, "state");

        // The overlay is shown only when a detection exists, its validators did not report
        // DOCUMENT_NOT_DETECTED, and the phase is PRE_CANDIDATE_SELECTION. In any other state it
        // is set to GONE, so it takes no layout space.
        if (state.getDetection() != null && !state.getDetection().getValidatorIdentifiers().contains("DOCUMENT_NOT_DETECTED") && state.getPhase() == DocumentPhase.PRE_CANDIDATE_SELECTION) {
            Corners normalizedCorners = state.getDetection().getDetectionResult().getCorners();

            // The horizontal flip is applied in full-frame normalized coordinates, before the
            // corners are rebased onto the visible rectangle.
            if (this.cameraFacing == LensFacing.FRONT) {
                normalizedCorners = normalizedCorners.flipHorizontally();
            }

            Corners imagePlaneCorners = normalizedCorners.rebaseTo(this.visibleRectangle);

            this.overlayView.setCorners(imagePlaneCorners);
            this.overlayView.setVisibility(View.VISIBLE);
        } else {
            this.overlayView.setVisibility(View.GONE);
        }
    }

    public final CornerOverlayView getOverlayView() {
        return this.overlayView;
    }
}
