package compose.foundation.focus

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A modifier node that emits focus interactions to its [MutableInteractionSource] and keeps
 * track of the last [FocusInteraction.Focus] it emitted.
 */
internal class FocusableInteractionNode(
    private var interactionSource: MutableInteractionSource?
) : Modifier.Node() {

    override val shouldAutoInvalidate: Boolean
        get() = focused

    private var lastInteraction: FocusInteraction.Focus? = null

    private var focused: Boolean = false

    /**
     * tryEmit may drop the Unfocus if the source cannot take it without suspending.
     * lastInteraction is cleared either way.
     */
    private fun releaseLastInteraction() {
        val interaction = lastInteraction
        val source = interactionSource
        if (source != null && interaction != null) {
            source.tryEmit(FocusInteraction.Unfocus(interaction))
        }
        lastInteraction = null
    }

    /**
     * While attached, emits [interaction] from the node's coroutine scope; if the scope's job
     * completes before that emit is done, the interaction is sent with tryEmit instead.
     * When not attached, the interaction is sent with tryEmit right away.
     */
    private fun emitWithFallback(interactionSource: MutableInteractionSource, interaction: Interaction) {
        if (isAttached) {
            val coroutineJob = coroutineScope.coroutineContext[Job]
            // This is registered before the launch, so a job that completes before the emit still
            // triggers the tryEmit fallback.
            val disposableHandle = coroutineJob?.invokeOnCompletion {
                interactionSource.tryEmit(interaction)
            }
            coroutineScope.launch {
                interactionSource.emit(interaction)
                // After a successful emit the fallback is removed, so the interaction is not
                // delivered twice.
                disposableHandle?.dispose()
            }

        } else {
            // A detached node gets a single non-suspending attempt, which may fail silently.
            interactionSource.tryEmit(interaction)
        }
    }
    /**
     * Sets whether this node is focused. Does nothing when there is no [MutableInteractionSource].
     *
     * By setting focused to true, this will emit a [FocusInteraction.Unfocus] for any previous
     * [lastInteraction], then create a [FocusInteraction.Focus], emit it and set it as the
     * [lastInteraction].
     *
     * By setting focus to false, this will emit a corresponding [FocusInteraction.Unfocus] for the
     * [lastInteraction], if any, and set [lastInteraction] to null.
     */
    fun setFocused(focused: Boolean) {
        // With no source, nothing is emitted and lastInteraction is left as it is.
        val interactionSource = interactionSource ?: return
        if (focused) {
            // Unfocus the previous Focus first, so listeners never see two Focus interactions
            // without an Unfocus between them.
            lastInteraction?.let { oldFocus ->
                emitWithFallback(interactionSource, FocusInteraction.Unfocus(oldFocus))
                lastInteraction = null
            }
            val interaction = FocusInteraction.Focus()
            emitWithFallback(interactionSource, interaction)
            lastInteraction = interaction
        } else {
            lastInteraction?.let { interaction ->
                emitWithFallback(interactionSource, FocusInteraction.Unfocus(interaction))
                lastInteraction = null
            }
        }
    }

    /**
     * Updates the [MutableInteractionSource] used for this Focusable.
     *
     * @param interactionSource the [MutableInteractionSource] that will be used to dispatch
     * [FocusInteraction.Focus] when this FocusableInteractionNode is focused.
     */
    fun setInteractionSource(interactionSource: MutableInteractionSource?) {
        // Release first so the old source gets the Unfocus matching its Focus.
        if (this.interactionSource != interactionSource) {
            releaseLastInteraction()
            this.interactionSource = interactionSource
        }
    }
}
