/*
 * Touch callback for a view and motion event that ignores both.
 */
package app.snackbar

import android.view.MotionEvent
import android.view.View

internal object NoOpTouchHandler : (View, MotionEvent) -> Unit {
    override fun invoke(view: View, event: MotionEvent) {
        // noop
    }
}
