/*
 * Stands between a window and the callback passed in as originalCallback. It forwards each method
 * it overrides and returns the original's result unchanged. Only dispatchTouchEvent adds work: on
 * a touch down it first calls restartIdleCountdown on userInteractionListener with lifecycleOwner,
 * then forwards the event as usual. All three fields are fixed at construction, so each instance
 * stays tied to the one original callback it was built with.
 */
package app.ui.dialog

import android.view.ActionMode
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import androidx.lifecycle.LifecycleOwner
import app.util.MonitoringSetup

/**
 * Custom Window.Callback that detects user interaction and triggers the [userInteractionListener]
 */
class UserInteractionWindowCallback(
    private val lifecycleOwner: LifecycleOwner,
    private val userInteractionListener: MonitoringSetup,
    private val originalCallback: Window.Callback,
) : Window.Callback {
    /**
     * Apart from dispatchTouchEvent, each override is a direct pass-through, so the wrapper
     * changes no return value and swallows no event.
     */
    override fun dispatchGenericMotionEvent(p0: MotionEvent?): Boolean =
        originalCallback.dispatchGenericMotionEvent(p0)

    override fun dispatchKeyEvent(p0: KeyEvent?): Boolean = originalCallback.dispatchKeyEvent(p0)

    override fun dispatchKeyShortcutEvent(p0: KeyEvent?): Boolean =
        originalCallback.dispatchKeyShortcutEvent(p0)

    override fun dispatchPopulateAccessibilityEvent(p0: AccessibilityEvent?): Boolean =
        originalCallback.dispatchPopulateAccessibilityEvent(p0)

    /**
     * Only ACTION_DOWN counts as user interaction. A second finger reports ACTION_POINTER_DOWN, so
     * it does not trigger restartIdleCountdown. Key, trackball and generic motion events never
     * trigger it.
     */
    override fun dispatchTouchEvent(p0: MotionEvent): Boolean {
        // Only detect touch DOWN events as the definition of "user interaction"
        if (p0.action == MotionEvent.ACTION_DOWN) {
            // Runs before dispatch, so the countdown restarts even when no view consumes the
            // touch, and a tap that ends in a cancel still counts.
            userInteractionListener.restartIdleCountdown(lifecycleOwner)
        }

        // The original's return value decides whether the touch counts as consumed, just as it
        // would without the wrapper.
        return originalCallback.dispatchTouchEvent(p0)
    }

    override fun dispatchTrackballEvent(p0: MotionEvent?): Boolean =
        originalCallback.dispatchTrackballEvent(p0)

    override fun onActionModeFinished(p0: ActionMode?) =
        originalCallback.onActionModeFinished(p0)

    override fun onActionModeStarted(p0: ActionMode?) =
        originalCallback.onActionModeStarted(p0)

    /**
     * Window attach, detach, content and focus calls pass straight through and leave the idle
     * countdown alone.
     */
    override fun onAttachedToWindow() = originalCallback.onAttachedToWindow()

    override fun onContentChanged() = originalCallback.onContentChanged()

    override fun onCreatePanelMenu(p0: Int, p1: Menu): Boolean =
        originalCallback.onCreatePanelMenu(p0, p1)

    override fun onCreatePanelView(p0: Int): View? = originalCallback.onCreatePanelView(p0)

    override fun onDetachedFromWindow() = originalCallback.onDetachedFromWindow()

    override fun onMenuItemSelected(p0: Int, p1: MenuItem): Boolean =
        originalCallback.onMenuItemSelected(p0, p1)

    override fun onMenuOpened(p0: Int, p1: Menu): Boolean =
        originalCallback.onMenuOpened(p0, p1)

    override fun onPanelClosed(p0: Int, p1: Menu) = originalCallback.onPanelClosed(p0, p1)

    override fun onPreparePanel(p0: Int, p1: View?, p2: Menu): Boolean =
        originalCallback.onPreparePanel(p0, p1, p2)

    /**
     * Both onSearchRequested overloads forward separately, so the original callback alone decides
     * how each is handled.
     */
    override fun onSearchRequested(): Boolean = originalCallback.onSearchRequested()
    override fun onWindowAttributesChanged(p0: WindowManager.LayoutParams?) =
        originalCallback.onWindowAttributesChanged(p0)

    override fun onWindowFocusChanged(p0: Boolean) = originalCallback.onWindowFocusChanged(p0)

    override fun onWindowStartingActionMode(p0: ActionMode.Callback?): ActionMode? =
        originalCallback.onWindowStartingActionMode(p0)

    override fun onSearchRequested(searchEvent: SearchEvent?): Boolean =
        originalCallback.onSearchRequested(searchEvent)

    /**
     * The typed overload forwards the type unchanged, so the original callback chooses the action
     * mode.
     */
    override fun onWindowStartingActionMode(p0: ActionMode.Callback?, type: Int): ActionMode? =
        originalCallback.onWindowStartingActionMode(p0, type)
}
