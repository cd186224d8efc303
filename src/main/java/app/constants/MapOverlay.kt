/*
 * Manages a drawer that is taken from a lazily created renderer and draws over the content on each
 * pass. onDraw stores the target size and a computed mode, draws the content and a layer, then
 * lets any current drawer update and draw onto the native layer. onPrepare hands the latest size,
 * mode, zoom colour, camera alpha and a toggle callback to a new drawer, so it sees values from
 * the previous draw. onRelease clears the drawer, and onCleanup removes its ripple.
 */
package app.constants

import Ea.tgVI
import android.view.ViewGroup
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.math.SingletonSubclass
import drawing.SalesLeadFragmentArgs
import geometry.Dimensions
import graphics.CameraZoom
import graphics.SamDocumentAdapter
import interaction.Gesture.Canvas

internal class MapOverlay(
    private val flag: Boolean,
    private val scale: Float,
    private val zoomState: State<CameraZoom>,
    private val cameraState: State<CameraPosition>,
    private val container: ViewGroup
) : LiveCustomerChatViewModel(flag, cameraState),
        MapLayer, BooleanFunctionAdapter {

    private var renderer: Renderer? = null
    /**
     * Keeping the drawer in observable state means that when onPrepare sets it or onRelease clears
     * it to null, the change goes through this state.
     */
    private val rendererState = mutableStateOf<Composer?>(null)
    private var currentDrawer: Composer?
        get() = rendererState.value
        set(value) { rendererState.value = value }
    /**
     * Creates the renderer from the container on first access and caches it, so later calls reuse
     * the same renderer.
     */
    private val obtainRenderer: Renderer
        get() = renderer ?: RendererFactory.create(container).also { renderer = it }


    private val toggleState = mutableStateOf(true)
    /**
     * These keep their initial values until the first onDraw, and onPrepare passes whatever the
     * latest draw stored.
     */
    private var timestamp: Long = Dimensions.zero()
    private var mode = -1

    /**
     * Handed to the drawer in onPrepare, each call flips toggleState, which onDraw reads.
     */
    private val toggleAction: () -> Unit = { setFlag(!isToggled()) }

    /**
     * Does nothing until obtainRenderer has created a renderer.
     */
    private fun invalidate() { renderer?.invalidate(this) }
    private fun setFlag(value: Boolean) { toggleState.value = value }
    private fun isToggled() = toggleState.value

    override fun onCleanup(canvas: Canvas) { currentDrawer?.removeRipple() }

    override fun onAttach() { invalidate() }
    override fun onStop() { }
    override fun onDraw(target: SalesLeadFragmentArgs) {
        timestamp = target.size()
        // A NaN scale takes the mode from endRadius for the target size, and any other scale is
        // converted to pixels by the target.
        mode = if (scale.isNaN()) {
            SingletonSubclass.roundToInt(endRadius(target, flag, target.size()))
        } else {
            target.roundToPx(scale)
        }
        val color = zoomState.value.toLong()
        val alpha = cameraState.value.toFloat()
        target.drawContent()
        drawLayer(target, scale, color)
        val layer = target.context().layer()
        // Read only so that a change of the flag invalidates this draw.
        isToggled()
        // Skipped while no drawer is set, such as before onPrepare or after onRelease.
        currentDrawer?.run {
            updateProperties(target.size(), color, alpha)
            draw(SamDocumentAdapter.toNative(layer))
        }
    }

    override fun onPrepare(canvas: Canvas, scope: tgVI) {
        val drawer = obtainRenderer.obtain(this)
        drawer.addRipple(canvas, flag, timestamp, mode, zoomState.value.toLong(), cameraState.value.toFloat(), toggleAction)
        currentDrawer = drawer
    }

    override fun onResume() { invalidate() }
    override fun onRelease() { currentDrawer = null }
}
