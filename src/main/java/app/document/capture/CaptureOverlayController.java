/*
 * Switches the corner guide overlay between a highlight stroke and a normal stroke based on the
 * capture state. The controller creates and owns one CornerGuideView; callers place it through
 * getView and call updateState whenever a new state arrives.
 */
package app.document.capture;

import android.content.Context;
import android.view.View;
import geometry.NormalizedRectangle;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureOverlayController {

    private final CornerGuideView view;

    public CaptureOverlayController(Context context, NormalizedRectangle placeholderInVisibleRectangle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(placeholderInVisibleRectangle, "placeholderInVisibleRectangle");
        CornerGuideView cornerGuideView = new CornerGuideView(context, placeholderInVisibleRectangle);
        this.view = cornerGuideView;
        // A generated id gives the view an id that does not clash with other view ids.
        cornerGuideView.setId(View.generateViewId());
    }

    public final void updateState(SydeVioState sydeVioState) {
        Intrinsics.checkNotNullParameter(sydeVioState, "state");
        // The highlight appears only while candidates are being selected and no result exists yet;
        // any other phase, or a present result, falls back to normal.
        if (sydeVioState.getPhase() == DocumentPhase.CANDIDATE_SELECTION && sydeVioState.getResult() == null) {
            this.view.useHighlightStroke();
        }
        else {
            this.view.useNormalStroke();
        }
    }

    public final CornerGuideView getView() {
        return this.view;
    }
}
